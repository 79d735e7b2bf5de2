/*
 * Click handler for the checkbox row. It always runs access$8200 first. Only when configResponse
 * holds a non-empty config array does it go further: it builds a spoken description from the
 * checkbox state, passes the description with checkBoxLayout to a static invokeSuspend(View,
 * String, String, boolean) method resolved by reflection, moves accessibility focus onto the
 * layout and ends with access$8900. With a null response, a null config or a zero-length config,
 * nothing beyond access$8200 happens.
 */
package app;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;

class ProfileActivity$14 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$14(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$8200(this.this$0);
        // The order of these checks matters: short-circuiting keeps getConfig() from being called
        // on a null response and keeps length from being read on a null array.
        if (this.this$0.configResponse != null && this.this$0.configResponse.getConfig() != null && this.this$0.configResponse.getConfig().length > 0) {
            // The two branches differ only in the description text. When checked, the label comes
            // first and the checked announcement follows. When unchecked, the unchecked
            // announcement comes first, then the label and then the description view's text,
            // separated by spaces.
            if (this.this$0.checkBox.isChecked()) {
                RelativeLayout layout = this.this$0.checkBoxLayout;
                // The label and the checked announcement are joined with no separator, so any
                // space between them must already be part of the resource string.
                String description = this.this$0.checkBox.getText().toString() + this.this$0.getResources().getString(R.string.checkbox_checked_announcement);
                try {
                    // Looks up the target method once and caches it by key.
                    Object method = ReflectionHelper.methodCache.get(-249109174);
                    // On a cache miss the method is resolved once and stored under the same key
                    // the other branch uses, so whichever branch runs first fills the entry for
                    // both.
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 2083, (char) View.getDefaultSize(0, 0), 16 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionHelper.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, layout, description, "", false);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception in InvocationTargetException.
                    // Unwrapping the cause rethrows what the target itself threw, and the caught
                    // throwable is used when there is no cause.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // A single non-breaking space replaces the checkbox text as its content
                // description, so the layout's description becomes the one exposed to
                // accessibility services.
                this.this$0.checkBox.setContentDescription("\u00a0");
                // 128 is ACTION_CLEAR_ACCESSIBILITY_FOCUS and 8 is TYPE_VIEW_FOCUSED, so any
                // current accessibility focus is cleared before a focus event is sent for the
                // layout.
                this.this$0.checkBoxLayout.performAccessibilityAction(128, null);
                this.this$0.checkBoxLayout.sendAccessibilityEvent(8);
                // This must come before requestFocus, because in touch mode a view that is not
                // focusable in touch mode refuses focus.
                this.this$0.checkBoxLayout.setFocusableInTouchMode(true);
                this.this$0.checkBoxLayout.requestFocus();
            } else {
                RelativeLayout layout = this.this$0.checkBoxLayout;
                String description = this.this$0.getResources().getString(R.string.checkbox_unchecked_announcement) + " " + this.this$0.checkBox.getText().toString() + " " + this.this$0.checkBoxDescription.getText().toString();
                try {
                    // Looks up the target method once and caches it by key.
                    Object method = ReflectionHelper.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(ImageFormat.getBitsPerPixel(0) + 2084, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 14 - MotionEvent.axisFromString(""))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionHelper.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, layout, description, "", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                this.this$0.checkBox.setContentDescription("\u00a0");
                this.this$0.checkBoxLayout.performAccessibilityAction(128, null);
                this.this$0.checkBoxLayout.sendAccessibilityEvent(8);
                this.this$0.checkBoxLayout.setFocusableInTouchMode(true);
                this.this$0.checkBoxLayout.requestFocus();
            }
            // Runs after either branch, but only when the config check has passed.
            ProfileActivity.access$8900(this.this$0);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchanged. The RuntimeException
        // return type only lets callers write throw; no value is ever returned.
        throw (T) thrown;
    }
}
