/*
 * Click handler for OptionSelectionScreen that mirrors ReverseToggleListener. When access$4700
 * reports true, it checks the checkbox fetched with -302124311, unchecks the one fetched with
 * -857128610, and passes false to access$4400. It then sets descriptions on both layouts through
 * the shared cached invokeSuspend and calls access$3200. Otherwise it only re-checks that checkbox
 * and refreshes the first layout's description. Both descriptions use option_description_prefix.
 * Reflective failures are unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;

class SwitchToggleListener implements android.view.View.OnClickListener {
    final OptionSelectionScreen this$0;

    SwitchToggleListener(OptionSelectionScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            // The condition is the inverse of ReverseToggleListener's, so the two listeners take
            // their full paths in opposite states.
            if (OptionSelectionScreen.access$4700(this.this$0)) {
                ((CheckBox) OptionSelectionScreen.invoke(new Object[]{this.this$0}, -302124311, 302124313, (int) System.currentTimeMillis())).setChecked(true);
                ((CheckBox) OptionSelectionScreen.invoke(new Object[]{this.this$0}, -857128610, 857128620, (int) System.currentTimeMillis())).setChecked(false);
                // false is passed only after both checkboxes have been updated.
                OptionSelectionScreen.access$4400(this.this$0, false);
                // The first layout comes from access$4000, the same accessor ReverseToggleListener
                // uses.
                RelativeLayout firstLayout = OptionSelectionScreen.access$4000(this.this$0);
                String firstDescription = this.this$0.getResources().getString(R.string.option_description_prefix) + this.this$0.getString(R.string.first_option_label);
                try {
                    Object[] args = {firstLayout, firstDescription, "", false};
                    // This is the shared key, so resolution here runs only if neither the adapter
                    // nor the other listener has filled it yet.
                    Object method = ClassResolver.methodCache.get(-249109174);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolveClass(2084
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // A wrapped target exception is rethrown as its cause; a lookup failure has no
                    // cause and is rethrown directly.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The second layout is fetched with the same key pair and time argument as in
                // ReverseToggleListener.
                RelativeLayout secondLayout = (RelativeLayout) OptionSelectionScreen.invoke(new Object[]{this.this$0}, 560842131, -560842120, (int) System.currentTimeMillis());
                String secondDescription = this.this$0.getResources().getString(R.string.option_description_prefix) + this.this$0.getString(R.string.second_option_label);
                try {
                    Object[] args = {secondLayout, secondDescription, "", false};
                    Object method = ClassResolver.methodCache.get(-249109174);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolveClass(2084
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // access$3200 runs after both descriptions are set, and the return skips the
                // shorter path below.
                OptionSelectionScreen.access$3200(this.this$0);
                return;
            }
            ((CheckBox) OptionSelectionScreen.invoke(new Object[]{this.this$0}, -302124311, 302124313, (int) System.currentTimeMillis())).setChecked(true);
            // Only the first layout's description is refreshed here.
            RelativeLayout firstLayout = OptionSelectionScreen.access$4000(this.this$0);
            String firstDescription = this.this$0.getResources().getString(R.string.option_description_prefix) + this.this$0.getString(R.string.first_option_label);
            try {
                Object[] args = {firstLayout, firstDescription, "", false};
                Object method = ClassResolver.methodCache.get(-249109174);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassResolver.resolveClass(2084
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) TextUtils.getTrimmedLength(""), View.resolveSizeAndState(0, 0, 0) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape onClick without a throws clause through this helper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
