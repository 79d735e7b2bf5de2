/*
 * Flips a form check box on each click and then moves accessibility focus. onClick calls
 * FormActivity.access$7900 first and flips the box read through access$5500. It then builds a
 * spoken text from a state resource and the box label, and passes it with the owner's rootLayout
 * to a static invokeSuspend method found by reflection. The Method object is cached in
 * ClassResolver.methodCache under a key that ValidationClickListener also uses, so whichever
 * listener runs first does the lookup. Both branches end by clearing accessibility focus from
 * rootLayout and then focusing it.
 */
package app;

import com.jalvivio.client.android.app.R;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

/**
 * Listener class for the Toggle Checkbox Click
 */
class CheckToggleClickListener implements View.OnClickListener {

    /**
     * Activity whose check box, resources and rootLayout every click reads; the constructor sets
     * it once and nothing here replaces it.
     */
    final FormActivity owner;

    /**
     * Constructor for CheckToggleClickListener
     */
    CheckToggleClickListener(FormActivity trustManager) {
        owner = trustManager;
    }

    @Override
    public void onClick(View v) {
        try {
            FormActivity.access$7900(owner);

            // toggle the CheckBox and hand the new state text to the loaded helper
            if (FormActivity.access$5500(owner).isChecked()) {
                FormActivity.access$5500(owner).setChecked(false);
                RelativeLayout layout = owner.rootLayout;
                // The text is the state resource, one space, then the box label; with a label
                // reading Agree it becomes the accessibility_unchecked string, a space and Agree.
                String announcement = owner.getResources()
                        .getString(R.string.accessibility_unchecked) +
                        " "
                        + FormActivity.access$5500(owner).getText().toString();
                try {
                    // The arguments follow the lookup signature View, String, String, boolean;
                    // here the third is an empty string and the flag is false.
                    Object[] args = {layout, announcement, "", false};
                    Object method = ClassResolver.methodCache.get(-249109174);
                    // The lookup and resolve run only on a cache miss; later clicks, from this
                    // listener or the validation listener, reuse the cached Method.
                    if (method == null) {
                        int classIndex = 2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char classFlag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // invoke is later given null as receiver, so the resolved invokeSuspend
                        // has to be static.
                        method = ((Class) ClassResolver.resolve(classIndex, classFlag,
                                16 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the helper in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and a throwable
                    // without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The content description becomes a non-breaking space, not an empty string.
                FormActivity.access$5500(owner)
                        .setContentDescription("\u00a0");
                owner.rootLayout.performAccessibilityAction(AccessibilityNodeInfo
                        .ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                // Report the layout as focused to accessibility services
                owner.rootLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                // Focusing on the root layout
                owner.rootLayout.setFocusableInTouchMode(true);
                // setFocusableInTouchMode(true) has to come first, because in touch mode
                // requestFocus fails on a view that is not focusable in touch mode.
                owner.rootLayout.requestFocus();
            } else {
                // Unchecked to checked takes the same steps with the accessibility_checked
                // resource; the reflective lookup computes its resolve arguments from other
                // platform values but uses the same cache key.
                FormActivity.access$5500(owner).setChecked(true);
                RelativeLayout layout = owner.rootLayout;
                String announcement = owner.getResources()
                        .getString(R.string.accessibility_checked) +
                        " "
                        + FormActivity.access$5500(owner).getText().toString();
                try {
                    Object[] args = {layout, announcement, "", false};
                    Object method = ClassResolver.methodCache.get(-249109174);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 2083;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolve(classIndex,
                                (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                14 - (byte) KeyEvent.getModifierMetaStateMask()))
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
                FormActivity.access$5500(owner)
                        .setContentDescription("\u00a0");
                owner.rootLayout.performAccessibilityAction(AccessibilityNodeInfo
                        .ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                // Report the layout as focused to accessibility services
                owner.rootLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                // Focusing on the root layout
                owner.rootLayout.setFocusableInTouchMode(true);
                owner.rootLayout.requestFocus();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick unchanged through rethrow, since
            // onClick cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable propagates as it
        // is; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
