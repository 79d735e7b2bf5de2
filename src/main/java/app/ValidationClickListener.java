/*
 * Handles a click on a validation check box by enabling or disabling a button and announcing the
 * new state. After access$7900, it reads the box through FormActivity.dispatch. When the box is
 * checked, the button is enabled only if two trimmed entries are both non-empty and equal. When it
 * is unchecked, the button is enabled only if access$8500 and the owner's confirmInputValid both
 * hold. Each branch then builds spoken text from label and state resources, passes it with the
 * root layout to a static invokeSuspend method cached in ClassResolver.methodCache, and moves
 * focus to that layout.
 */
package app;

import com.jalvivio.client.android.app.R;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * Listener class for the Validation CheckBox Click
 */
class ValidationClickListener implements View.OnClickListener {

    /**
     * Activity whose views, resources and accessors every branch reads; the constructor sets it
     * once.
     */
    final FormActivity owner;

    /**
     * Constructor for ValidationClickListener
     */
    ValidationClickListener(FormActivity trustManager) {
        owner = trustManager;
    }

    @Override
    public void onClick(View v) {
        // The whole handler is wrapped so that checked throwables from the reflective call can
        // still escape onClick.
        try {
            FormActivity.access$7900(owner);

            // when the CheckBox is checked, the button is enabled only for two equal, non-empty entries
            if (((CheckBox) FormActivity.dispatch(new Object[]{owner}, -2119343442, 2119343478, (int)
                    System.currentTimeMillis())).isChecked()) {
                // The checked state goes to access$10000 before the button is judged again.
                FormActivity.access$10000(owner, true);
                // get the text from both fields to compare them
                String PSET_PIN = FormActivity.access$5300(owner).getText
                        ().toString().trim();
                // Both entries are trimmed, so surrounding spaces are ignored: " 1234" and "1234 "
                // count as equal and enable the button.
                String CPSET_PIN = ((EditText) FormActivity.dispatch(new Object[]{owner}, -221987683, 221987694,
                        (int) System.currentTimeMillis())).getText().toString().trim();
                // An entry that is empty after trimming disables the button even if the other
                // holds text; each outcome sets the enabled flag and the matching background
                // drawable together.
                if (PSET_PIN.equals("") || CPSET_PIN.equals("")) {
                    ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                            System.currentTimeMillis())).setEnabled(false);
                    ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                            System.currentTimeMillis()))
                            .setBackgroundResource(R.drawable.button_disabled_background);
                } else {
                    // enable the button when both entries match
                    if (PSET_PIN.equals(CPSET_PIN)) {
                        ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                                System.currentTimeMillis())).setEnabled(true);
                        ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                                System.currentTimeMillis()))
                                .setBackgroundResource(R.drawable.button_enabled_background);
                    } else {
                        ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                                System.currentTimeMillis())).setEnabled(false);
                        ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                                System.currentTimeMillis()))
                                .setBackgroundResource(R.drawable.button_disabled_background);
                    }
                }
                ((CheckBox) FormActivity.dispatch(new Object[]{owner}, -2119343442, 2119343478, (int)
                        System.currentTimeMillis())).setContentDescription("\u00a0");
                // Pass the layout and the state text to the loaded helper
                RelativeLayout layout = (RelativeLayout) FormActivity.dispatch(new Object[]{owner},
                        1379579340, -1379579311, (int) System.currentTimeMillis());
                // For the checked box the text is toggle_label_start, a space, toggle_label_end,
                // then accessibility_checked with no space before it.
                String announcement = owner.getResources()
                        .getString
                                (R.string.toggle_label_start) +
                        " "
                        + owner.getResources()
                        .getString
                                (R.string.toggle_label_end) +
                        owner.getResources()
                                .getString
                                        (R.string.accessibility_checked);
                // The Method is looked up and resolved only when the cache holds nothing under
                // this key, which the toggle listener also fills; later clicks reuse it.
                try {
                    Object[] args = {layout, announcement, "", false};
                    Object method = ClassResolver.methodCache.get(-249109174);
                    if (method == null) {
                        int classIndex = 2083 - TextUtils.getCapsMode("", 0, 0);
                        char classFlag = (char) Color.alpha(0);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassResolver.resolve(classIndex, classFlag,
                                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 16))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's exceptions; the cause is rethrown so the
                    // helper's own exception surfaces, and a throwable without a cause is rethrown
                    // as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).performAccessibilityAction(AccessibilityNodeInfo
                        .ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                // Report the layout as focused to accessibility services
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).sendAccessibilityEvent(AccessibilityEvent
                        .TYPE_VIEW_FOCUSED);
                // Focusing on the root layout
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).setFocusableInTouchMode(true);
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).requestFocus();
            } else {
                // Unchecked: access$10000 gets false, and the two entries are not compared in this
                // branch.
                FormActivity.access$10000(owner, false);
                // Here the button is enabled only when access$8500 returns true and
                // confirmInputValid is set; if either is false, the button is disabled.
                if (FormActivity.access$8500(owner) && owner
                        .confirmInputValid) {
                    ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                            System.currentTimeMillis())).setEnabled(true);
                    ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                            System.currentTimeMillis()))
                            .setBackgroundResource(R.drawable.button_enabled_background);
                } else {
                    ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                            System.currentTimeMillis())).setEnabled(false);
                    ((TextView) FormActivity.dispatch(new Object[]{owner}, -468388194, 468388196, (int)
                            System.currentTimeMillis()))
                            .setBackgroundResource(R.drawable.button_disabled_background);
                }
                ((CheckBox) FormActivity.dispatch(new Object[]{owner}, -2119343442, 2119343478, (int)
                        System.currentTimeMillis())).setContentDescription("\u00a0");
                // Pass the layout and the state text to the loaded helper
                RelativeLayout layout = (RelativeLayout) FormActivity.dispatch(new Object[]{owner},
                        1379579340, -1379579311, (int) System.currentTimeMillis());
                // The unchecked text puts the state first: accessibility_unchecked,
                // toggle_label_start, a space, then toggle_label_end.
                String announcement = owner.getResources()
                        .getString
                                (R.string.accessibility_unchecked) +
                        owner.getResources()
                                .getString
                                        (R.string.toggle_label_start) +
                        " "
                        + owner.getResources()
                        .getString
                                (R.string.toggle_label_end);
                // This uses the same cache key and signature as the checked branch, with resolve
                // arguments computed from other platform values. After the call, the root layout
                // is fetched again through dispatch for each step: it loses accessibility focus,
                // reports a focus event and then requests focus, which in touch mode needs
                // setFocusableInTouchMode(true) first.
                try {
                    Object[] args = {layout, announcement, "", false};
                    Object method = ClassResolver.methodCache.get(-249109174);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2083;
                        long uptime = SystemClock.elapsedRealtime();
                        method = ((Class) ClassResolver.resolve(classIndex,
                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0') + 16))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).performAccessibilityAction(AccessibilityNodeInfo
                        .ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                // Report the layout as focused to accessibility services
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).sendAccessibilityEvent(AccessibilityEvent
                        .TYPE_VIEW_FOCUSED);
                // Focusing on the root layout
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).setFocusableInTouchMode(true);
                ((RelativeLayout) FormActivity.dispatch(new Object[]{owner}, 1379579340, -1379579311, (int)
                        System.currentTimeMillis())).requestFocus();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T is never checked, so the original throwable propagates without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
