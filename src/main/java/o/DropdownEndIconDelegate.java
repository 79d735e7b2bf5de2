/*
 * Drives an exposed dropdown menu on an AutoCompleteTextView: end-icon clicks, touches on the
 * field and accessibility clicks all go through togglePopup, which opens or closes the popup. A
 * touch marker with a 300 ms window turns the second toggle of one gesture into a no-op, so the
 * popup does not open and immediately close. Each popup state change fades the end icon out and
 * back in through two chained alpha animators. write() must run before attachToEditText and the
 * text and accessibility callbacks, because it creates the animators and the accessibility manager
 * they use. RemoteActionCompatParcelizer() removes the listeners that attachToEditText installs.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

class DropdownEndIconDelegate extends setVehicleMake {
  /**
   * Constant true, so the dismiss listener is installed and removed, and every toggle goes through
   * setPopupShowing and its fade.
   */
  private static final boolean useDismissListener = true;

  private final TimeInterpolator interpolator;
  private AccessibilityManager accessibilityManager;
  private ValueAnimator fadeInAnimator;
  private ValueAnimator fadeOutAnimator;
  private final int fadeInDuration;
  private final int fadeOutDuration;

  private boolean popupShowing;
  private boolean hasFocus;
  /**
   * Set by markTouched; the next togglePopup consumes it instead of toggling, unless more than 300
   * ms have passed.
   */
  private boolean dropdownTouched;
  /**
   * Starts at Long.MAX_VALUE, so before any touch the elapsed time is negative and isTouchStale
   * reports stale.
   */
  private long lastTouchTime = Long.MAX_VALUE;

  private AutoCompleteTextView autoCompleteTextView;

  private final View.OnClickListener clickListener =
      v -> {
        togglePopup();
      };
  private final View.OnFocusChangeListener focusChangeListener =
      (v, hasFocus) -> {
        this.hasFocus = hasFocus;
        RatingCompat();
        // Losing focus closes the popup state and clears the touch marker, so the first toggle
        // after refocusing is not swallowed.
        if (!hasFocus) {
          setPopupShowing(false);
          dropdownTouched = false;
        }
      };
  private final setIconStartPaddingResource.valueOf endIconListener =
      isActivated -> {
        // Activation changes act only on an attached, non-editable field; 2 or 1 is passed
        // depending on isActivated.
        if (autoCompleteTextView == null || setPxStoreCode.isEditable(autoCompleteTextView)) {
          return;
        }
        setCloseIconEnabled.write(
            values, isActivated ? 2 : 1);
      };

  DropdownEndIconDelegate(setVehicleColor setVehicleColor) {
    super(setVehicleColor);
    this.fadeInDuration =
        getChecked.valueOf(
            setVehicleColor.getContext(),
            setScope.valueOf.lambdanew2androidxactivityComponentActivity,
            67);
    this.fadeOutDuration =
        getChecked.valueOf(
            setVehicleColor.getContext(),
            setScope.valueOf.lambdanew2androidxactivityComponentActivity,
            50);
    this.interpolator =
        getChecked.resolveInterpolator(
            setVehicleColor.getContext(),
            setScope.valueOf.onCreatePanelMenu,
            isChecked.invoke);
  }

  @Override
  void write() {
    // Creates the fade animators and the accessibility manager that setPopupShowing,
    // attachToEditText, onAfterTextChanged and onAccessibilityEvent dereference, so this must run
    // before any of them.
    initAnimators();

    this.accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  @Override
  void RemoteActionCompatParcelizer() {
    // A view that was never attached is skipped; otherwise both listeners installed by
    // attachListeners are cleared.
    if (autoCompleteTextView != null) {
      autoCompleteTextView.setOnTouchListener(null);
      if (useDismissListener) {
        autoCompleteTextView.setOnDismissListener(null);
      }
    }
  }

  @Override
  int values() {
    return useDismissListener ? setScope.read.write : setScope.read.read;
  }

  @Override
  int create() {
    return setScope.MediaBrowserCompatItemReceiver.MediaBrowserCompatCustomActionResultReceiver;
  }

  @Override
  public setIconStartPaddingResource.valueOf MediaBrowserCompatCustomActionResultReceiver() {
    return endIconListener;
  }

  @Override
  boolean MediaBrowserCompatSearchResultReceiver() {
    return true;
  }

  @Override
  boolean invokeSuspend(int textInputType) {
    // Any input type except TYPE_NULL is accepted.
    return textInputType != InputType.TYPE_NULL;
  }

  @Override
  boolean MediaBrowserCompatItemReceiver() {
    return popupShowing;
  }

  @Override
  boolean isAlwaysEnabled() {
    return true;
  }

  @Override
  boolean IconCompatParcelizer() {
    return hasFocus;
  }

  @Override
  boolean MediaMetadataCompat() {
    return true;
  }

  @Override
  View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public void attachToEditText(EditText editText) {
    // asDropdown throws a RuntimeException unless the EditText is an AutoCompleteTextView, so the
    // listeners below are never attached to a plain field.
    autoCompleteTextView = asDropdown(editText);

    attachListeners();

    invokeSuspend.setErrorIconDrawable(null);

    if (!setPxStoreCode.isEditable(editText) && accessibilityManager.isTouchExplorationEnabled()) {
      setCloseIconEnabled.write(values, 2);
    }

    invokeSuspend.setEndIconVisible(true);
  }

  @Override
  public void onAfterTextChanged(Editable s) {
    // Under touch exploration, an editable field whose host has lost focus closes its dropdown
    // when the text changes.
    if (accessibilityManager.isTouchExplorationEnabled()
        && setPxStoreCode.isEditable(autoCompleteTextView)
        && !values.hasFocus()) {
      autoCompleteTextView.dismissDropDown();
    }

    // Posted so the popup state is read on a later pass of the main loop; the local flag and the
    // touch marker then mirror whether the popup is actually showing.
    autoCompleteTextView.post(
        () -> {
          boolean isPopupShowing = autoCompleteTextView.isPopupShowing();
          setPopupShowing(isPopupShowing);
          dropdownTouched = isPopupShowing;
        });
  }

  @Override
  View.OnFocusChangeListener getFocusListener() {
    return focusChangeListener;
  }

  @Override
  public void create(View host, setMaxLines info) {
    // A non-editable field is announced as a spinner.
    if (!setPxStoreCode.isEditable(autoCompleteTextView)) {
      info.create((CharSequence) Spinner.class.getName());
    }
    if (info.addOnContextAvailableListener()) {
      info.values((CharSequence) null);
    }
  }

  @Override
  public void onAccessibilityEvent(View host, AccessibilityEvent event) {
    if (accessibilityManager.isEnabled() && !setPxStoreCode.isEditable(autoCompleteTextView)) {
      boolean isDropdownPopupDismissed =
          event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
              && popupShowing
              && !autoCompleteTextView.isPopupShowing();
      if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || isDropdownPopupDismissed) {
        togglePopup();
        // Marks a touch, so any further toggle within 300 ms is swallowed.
        markTouched();
      }
    }
  }

  private void togglePopup() {
    if (autoCompleteTextView == null) {
      return;
    }

    if (isTouchStale()) {
      dropdownTouched = false;
    }

    // A recent touch or dismissal swallows this toggle once.
    if (dropdownTouched) {
      dropdownTouched = false;
      return;
    }

    if (useDismissListener) {
      setPopupShowing(!popupShowing);
    } else {
      popupShowing = !popupShowing;
      RatingCompat();
    }

    if (popupShowing) {
      autoCompleteTextView.requestFocus();
      autoCompleteTextView.showDropDown();
    } else {
      autoCompleteTextView.dismissDropDown();
    }
  }

  private void attachListeners() {
    // Example: ACTION_UP at t opens the popup and marks a touch; a click on the field at t+100 ms
    // reaches togglePopup with dropdownTouched set, clears it and returns, so the popup stays
    // open.
    autoCompleteTextView.setOnTouchListener(
        (View v, MotionEvent event) -> {
          if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isTouchStale()) {
              dropdownTouched = false;
            }
            togglePopup();
            markTouched();
          }
          // Returning false lets the view go on handling the touch itself.
          return false;
        });

    if (useDismissListener) {
      autoCompleteTextView.setOnDismissListener(
          () -> {
            // Marking a touch on dismissal means a toggle arriving within 300 ms of it is
            // swallowed, rather than reopening the popup.
            markTouched();
            setPopupShowing(/* showing= */ false);
          });
    }

    autoCompleteTextView.setThreshold(/* threshold= */ 0);
  }

  private boolean isTouchStale() {
    long elapsedSinceTouch = System.currentTimeMillis() - lastTouchTime;
    // A negative gap covers the initial Long.MAX_VALUE and a clock set backwards; for example, a
    // touch 120 ms ago is not stale but one 350 ms ago is.
    return elapsedSinceTouch < 0 || elapsedSinceTouch > 300;
  }

  private static AutoCompleteTextView asDropdown(EditText editText) {
    if (!(editText instanceof AutoCompleteTextView)) {
      throw new RuntimeException(
          "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being"
              + " used.");
    }

    return (AutoCompleteTextView) editText;
  }

  private void markTouched() {
    dropdownTouched = true;
    lastTouchTime = System.currentTimeMillis();
  }

  private void setPopupShowing(boolean showing) {
    // Acts only on a real change: it cancels any running fade-in and starts the fade-out, whose
    // end listener refreshes the icon and starts the fade-in.
    if (popupShowing != showing) {
      popupShowing = showing;
      fadeInAnimator.cancel();
      fadeOutAnimator.start();
    }
  }

  private void initAnimators() {
    fadeInAnimator = createAlphaAnimator(fadeInDuration, 0, 1);
    fadeOutAnimator = createAlphaAnimator(fadeOutDuration, 1, 0);
    // Chains the fades: when the 1→0 fade-out ends, the icon is refreshed and the 0→1 fade-in
    // starts.
    fadeOutAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            RatingCompat();
            fadeInAnimator.start();
          }
        });
  }

  private ValueAnimator createAlphaAnimator(int duration, float... values) {
    ValueAnimator animator = ValueAnimator.ofFloat(values);
    animator.setInterpolator(interpolator);
    animator.setDuration(duration);
    animator.addUpdateListener(
        animation -> {
          float alpha = (float) animation.getAnimatedValue();
          this.values.setAlpha(alpha);
        });
    return animator;
  }
}
