/*
 * Shows a popup dialog that back presses and outside touches cannot cancel, holding a title, an
 * optional partly colored text, a message and two buttons, and reports button clicks to a
 * listener. The static show method packs every input into the fragment arguments and keeps the
 * listener, the instance, the host activity and both button texts in static fields. When the view
 * is built, onCreateView inflates the layout, reads the arguments back, applies the font and
 * colors, fills the texts, passes each text view to a helper resolved by reflection, and wires the
 * buttons. onStart then sizes the popup from the screen metrics, and onDestroy clears the static
 * state.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.InputStream;
import java.lang.reflect.Method;

public class ModelPopupFragment extends DialogFragment implements View.OnClickListener {

    private ScrollView scrollView;
    private LinearLayout contentLayout;
    private Activity attachedActivity;
    private TextView messageView;
    private TextView titleView;
    private TextView spannableView;
    private String ada1Content = "";
    private String ada2Content = "";
    private String content;
    private String spannableText;
    private View rootView;
    private String title;
    private String leftButtonText;
    private String rightButtonText;
    private PopupType popupType;
    private int startValue = 0;
    private int endValue = 0;
    private Button leftButton;
    private Button rightButton;
    private LinearLayout popupContainer;

    /**
     * Each call replaces the static instance and listener, so an older popup still on screen
     * reports its clicks to the newest listener. The button labels go into the arguments for the
     * captions and also into static fields, and onClick hands the static copies to the listener.
     */
    public static ModelPopupFragment show(
            Activity paramActivity, String title, String spainableText, String contentMesage, int startval, int endval,
            String leftText, String rightText, PopupType enumType,
            String ada1Content, String ada2Content, DialogClickListner popupListener
    ) {
        FragmentManager fragmentManager = paramActivity.getFragmentManager();
        instance = new ModelPopupFragment();
        hostActivity = paramActivity;
        ModelPopupFragment.popupListener = popupListener;
        Bundle bundle = new Bundle();
        bundle.putString("head", title);
        bundle.putString("contentWithSpannable", spainableText);
        bundle.putString("content", contentMesage);
        bundle.putInt("startvalue", startval);
        bundle.putInt("endvalue", endval);
        bundle.putString("actionButtonLeftText", leftText);
        bundle.putString("actionButtonRigntText", rightText);
        bundle.putString("ada1", ada1Content);
        bundle.putString("ada2", ada2Content);
        leftActionText = leftText;
        rightActionText = rightText;
        bundle.putSerializable("model_type", enumType);
        // With cancelable set to false, back presses and outside touches cannot cancel the dialog;
        // it closes only when code dismisses it.
        instance.setCancelable(false);
        instance.setArguments(bundle);
        // The fragment transaction commits asynchronously, so the returned instance has no views
        // yet; onCreateView and the other lifecycle steps run later.
        instance.show(fragmentManager, "Modelpoup");
        return instance;
    }

    /**
     * The order matters: populateView must run first because every later step uses the view fields
     * it sets, and refreshCallData must run before populateContent because it loads the texts and
     * span bounds from the arguments.
     */
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        populateView(paramLayoutInflater, paramViewGroup);
        refreshCallData();
        populateFonts();
        configureView();
        populateContent();
        processView();
        // A transparent window background leaves only the inflated layout's own backgrounds
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return rootView;
    }

    /**
     * Uses attachedActivity, so it relies on onAttach having run, which the fragment lifecycle
     * guarantees before onCreateView.
     */
    private void populateFonts()
    {
        AssetManager assetManager = getResources().getAssets();
        String fontName = getResources().getString(R.string.type_font_name);
        if (!TextUtils.isEmpty(fontName)) {
            try {
                // Opening the asset only checks that the font file exists; a missing file throws,
                // and the empty catch leaves the default typeface on the title and both buttons.
                fontStream = assetManager.open(fontName);
                if (fontStream != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(attachedActivity.getAssets(), fontName);
                    titleView.setTypeface(typeface);
                    leftButton.setTypeface(typeface);
                    rightButton.setTypeface(typeface);
                }
            } catch (Exception localException) {
            }
        }
    }

    /**
     * Each configured color is looked up through the same helper as the transparent color, and a
     * style step runs only when its value differs from the transparent one; the title alone has a
     * fallback, the default popup text color.
     */
    private void configureView()
    {
        int j = SwipeDismissBehavior.invokeSuspend(attachedActivity, R.color.popup_title_color);
        int k = SwipeDismissBehavior.invokeSuspend(attachedActivity, R.color.popup_button_background_color);
        int l = SwipeDismissBehavior.invokeSuspend(attachedActivity, R.color.popup_button_text_color);
        int m = SwipeDismissBehavior.invokeSuspend(attachedActivity, R.color.popup_background_color);
        int n = SwipeDismissBehavior.invokeSuspend(attachedActivity, android.R.color.transparent);
        if (j != n) {
            titleView.setTextColor(attachedActivity.getResources().getColor(R.color.popup_title_color));
        } else {
            titleView.setTextColor(attachedActivity.getResources().getColor(R.color.popup_default_text_color));
        }
        if (l != n)
        {
            rightButton.setTextColor(attachedActivity.getResources().getColor(R.color.popup_button_text_color));
            leftButton.setTextColor(attachedActivity.getResources().getColor(R.color.popup_button_text_color));
        }
        if (m != n) {
            // The background drawable is cast to GradientDrawable, so the drawable resource must
            // produce one; it is tinted with the configured color and given alpha 220 of 255,
            // about 86 percent opaque.
            popupContainer.setBackgroundResource(R.drawable.popup_background);
            ((GradientDrawable)popupContainer.getBackground().getCurrent()).setColor(SwipeDismissBehavior.invokeSuspend(attachedActivity, R.color.popup_background_color));
            popupContainer.getBackground().setAlpha(220);
        }
        if (k != n)
        {
            // Both buttons get the same drawable resource and are tinted separately through
            // getCurrent, which is the drawable's current state.
            leftButton.setBackgroundResource(R.drawable.popup_button_background);
            rightButton.setBackgroundResource(R.drawable.popup_button_background);
            ((GradientDrawable)leftButton.getBackground().getCurrent()).setColor(SwipeDismissBehavior.invokeSuspend(attachedActivity, R.color.popup_button_background_color));
            ((GradientDrawable)rightButton.getBackground().getCurrent()).setColor(SwipeDismissBehavior.invokeSuspend(attachedActivity, R.color.popup_button_background_color));
        }
    }

    private void processView()
    {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Each key must match the one written in show exactly, including "actionButtonRigntText"; a
     * mismatched key yields null for strings and 0 for the ints.
     */
    private void refreshCallData() {
        title = getArguments().getString("head");
        content = getArguments().getString("content");
        spannableText = getArguments().getString("contentWithSpannable");
        startValue = getArguments().getInt("startvalue");
        endValue = getArguments().getInt("endvalue");
        ada1Content = getArguments().getString("ada1");
        ada2Content = getArguments().getString("ada2");
        popupType = ((PopupType)getArguments().getSerializable("model_type"));
        leftButtonText = getArguments().getString("actionButtonLeftText");
        rightButtonText = getArguments().getString("actionButtonRigntText");
        contentLayout.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }

    private void populateContent()
    {
        try {
            // Feature 1 is Window.FEATURE_NO_TITLE, which hides the dialog's own title bar so only
            // titleView shows a title.
            getDialog().getWindow().requestFeature(1);
            titleView.setText(title);
            // The span colors from startValue up to length minus endValue. For example, "Pay 10
            // now" has length 10, and with startValue 4 and endValue 4 it colors indexes 4 to 6,
            // the "10". Bounds outside the text make setSpan throw, which the outer catch
            // rethrows.
            if ((spannableText != null) && (spannableText.length() > 0))
            {
                Spannable spannable = new SpannableString(spannableText);
                spannable.setSpan(new ForegroundColorSpan(attachedActivity.getResources().getColor(R.color.popup_default_text_color)),
                        startValue, spannableText.length() - endValue, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableView.setText(spannable, TextView.BufferType.SPANNABLE);
            } else
                spannableView.setVisibility(View.GONE);
            messageView.setText(content);
            // Focus and an accessibility focus event are sent to the title so screen readers start
            // there; action 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS.
            titleView.requestFocus();
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleView.performAccessibilityAction(64, null);
            titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // Each view is passed to a helper method that is resolved by reflection and cached under a fixed key.
            Object[] titleArgs = {titleView, title, "", true};
            try {
                // All six calls share the key -249109174, so whichever runs first resolves the
                // class and its static invokeSuspend(View, String, String, boolean) method, and
                // the rest reuse the cached Method. The expression passed to resolveClass in each
                // block therefore only matters on a cache miss.
                Object method = ReflectionCache.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16) + 2083,
                            (char) View.resolveSize(0, 0), 15 - View.resolveSize(0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, titleArgs);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // the cause is rethrown when there is one; otherwise the reflective failure itself
                // is rethrown.
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            leftButton.setText(leftButtonText);
            rightButton.setText(rightButtonText);
            // The alpha is set again here because configureView sets it only when a background
            // color is configured; the layout's own background gets the same 220 of 255.
            popupContainer.getBackground().setAlpha(220);

            // Unlike the first call, which passes the raw title and true, this one passes the
            // displayed title lowercased and trimmed with false.
            Object[] titleTextArgs = {titleView, titleView.getText().toString().toLowerCase().trim(), "", false};
            try {
                Object method = ReflectionCache.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16779299,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                            14 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, titleTextArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }

            // This call runs only when spannableView has no text, which is the case when no
            // spannable text was passed and the view was hidden above.
            if (TextUtils.isEmpty(spannableView.getText().toString())) {
                Object[] spannableArgs = {spannableView, spannableView.getText().toString().toLowerCase().trim(), "", false};
                try {
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass(2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, spannableArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
            }

            Object[] messageArgs = {messageView, messageView.getText().toString().toLowerCase().trim(), "", false};
            try {
                Object method = ReflectionCache.methodCache.get(-249109174);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.resolveClass(2084 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            15 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, messageArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }

            // ada1Content and ada2Content must not be null here, because toLowerCase on a null
            // from the arguments throws and the popup's view creation fails.
            Object[] leftButtonArgs = {leftButton, ada1Content.toLowerCase().trim(), "", false};
            try {
                Object method = ReflectionCache.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize() >> 8) + 2083,
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, leftButtonArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }

            Object[] rightButtonArgs = {rightButton, ada2Content.toLowerCase().trim(), "", false};
            try {
                Object method = ReflectionCache.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 2083,
                            (char) TextUtils.getOffsetAfter("", 0),
                            ExpandableListView.getPackedPositionType(0L) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, rightButtonArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
        } catch (Throwable throwable) {
            // The outer catch turns any checked throwable, including those rethrown from the
            // reflective calls, into one that onCreateView need not declare, so a failure anywhere
            // above aborts view creation.
            throw sneakyThrow(throwable);
        }
    }

    public void onViewCreated(View paramView, Bundle paramBundle) {
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens instead of being
        // covered by it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(paramView, paramBundle);
    }

    private void populateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        rootView = paramLayoutInflater.inflate(R.layout.model_popup, paramViewGroup, false);
        ((RelativeLayout)rootView.findViewById(R.id.popup_root)).setBackgroundColor(ColorUtils.setAlphaComponent(getActivity().getColor(R.color.popup_background_color),102));
        contentLayout = ((LinearLayout)rootView.findViewById(R.id.popup_content));
        leftButton = ((Button)rootView.findViewById(R.id.popup_left_button));
        rightButton = ((Button)rootView.findViewById(R.id.popup_right_button));
        popupContainer = ((LinearLayout)rootView.findViewById(R.id.popup_container));
        titleView = ((TextView)rootView.findViewById(R.id.popup_title));
        spannableView = ((TextView)rootView.findViewById(R.id.popup_spannable_text));
        messageView = ((TextView)rootView.findViewById(R.id.popup_message));
        scrollView = ((ScrollView)rootView.findViewById(R.id.popup_scroll));
    }

    public void onStart()
    {
        super.onStart();
        // Any exception while sizing is swallowed, leaving the popup at the sizes set in its
        // layout.
        try {
            Dialog dialog = getDialog();
            if (dialog != null)
            {
                // -1 is MATCH_PARENT, so the dialog window covers the whole screen and the dimmed
                // root fills it.
                dialog.getWindow().setLayout(-1, -1);
                DisplayMetrics localDisplayMetrics = new DisplayMetrics();
                attachedActivity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
                // The popup width is 56 units of 1.53 percent of the screen width, truncated
                // before multiplying. On a 1080 pixel wide screen the unit is (int)16.524 = 16,
                // giving a width of 896 pixels.
                int i = (int)(0.0153D * localDisplayMetrics.widthPixels);
                RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)popupContainer.getLayoutParams();
                localLayoutParams.width = (i * 56);
                // The condition adds the spannable text length to itself, so the scroll area is
                // capped once that text is longer than 60 characters; for a 70 character text the
                // sum is 140, above 120.
                if ((!TextUtils.isEmpty(getArguments().getString("contentWithSpannable"))) && (spannableView.getText().toString().length() + spannableView.getText().toString().length() > 120))
                {
                    ViewGroup.LayoutParams localLayoutParams1 = scrollView.getLayoutParams();
                    // The cap is 13 percent of the screen height, so a 2340 pixel tall screen
                    // gives (int)304.2 = 304 pixels.
                    localLayoutParams1.height = ((int)(0.13D * localDisplayMetrics.heightPixels));
                    scrollView.setLayoutParams(localLayoutParams1);
                }
                popupContainer.setLayoutParams(localLayoutParams);
            }
        } catch (Exception ignored) {
        }
    }

    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setStyle(STYLE_NORMAL, R.style.model_popup_style);
    }

    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        // populateFonts, configureView, populateContent and onStart read attachedActivity, so they
        // rely on this running first.
        attachedActivity = paramActivity;
    }

    public void onDestroy() {
        super.onDestroy();
        // The static state is cleared only when this fragment is the current instance or none is
        // set, so destroying an older popup does not wipe a newer one's fields. The listener
        // survives a configuration change, so the recreated fragment can still report clicks to
        // it.
        if (instance == this || instance == null) {
            instance = null;
            hostActivity = null;
            if (attachedActivity == null || !attachedActivity.isChangingConfigurations()) {
                popupListener = null;
            }
        }
    }

    /**
     * Every branch passes the clicked view id and the dialog to the listener; the left and right
     * buttons also pass the static label text set in show, and the close id passes null. Nothing
     * is reported when no listener is set.
     */
    public void onClick(View paramView)
    {
        if (paramView.getId() == R.id.popup_close)
        {
            if (popupListener != null)
                popupListener.onClick(paramView.getId(), getDialog(), null);
        }
        else if (paramView.getId() == R.id.popup_left_button)
        {
            if (popupListener != null)
                popupListener.onClick(paramView.getId(), getDialog(), leftActionText);
        }
        else if ((paramView.getId() == R.id.popup_right_button) &&
                (popupListener != null))
            popupListener.onClick(paramView.getId(), getDialog(), rightActionText);
    }

    public void onDismiss(DialogInterface paramDialogInterface)
    {
        super.onDismiss(paramDialogInterface);
    }

    public void onCancel(DialogInterface paramDialogInterface) {
        super.onCancel(paramDialogInterface);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Typeface typeface;
    /**
     * The static fields below are shared by all instances and set by show; onDestroy resets
     * instance and hostActivity, and popupListener except during a configuration change.
     */
    private static Activity hostActivity;
    private static DialogClickListner popupListener;
    private InputStream fontStream;
    private static ModelPopupFragment instance;
    /**
     * These start empty and hold the last button labels passed to show, which onClick forwards to
     * the listener.
     */
    private static String leftActionText = "";
    private static String rightActionText = "";

    /**
     * show stores the chosen value in the arguments under "model_type", and refreshCallData reads
     * it back into popupType.
     */
    public static enum PopupType
    {
        ALERTCONFIRMATIONWITHSPAN;
    }
}
