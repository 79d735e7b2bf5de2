/*
 * Reacts to a boolean result. On false, it reads an integer for the activity through one reflected
 * static method, stores that integer plus one through another, then starts an activity whose
 * action is the package name plus a fixed suffix, and finishes the current activity. On true it
 * does nothing. The labeled block sends an error from either reflective call to one exit, which
 * rethrows the wrapped cause, or else the error, unchecked; a failed call skips every later step.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class PaymentActivityLauncher implements BooleanCallback {
    final Activity activity;
    public PaymentActivityLauncher(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void invokeSuspend(boolean success) {
        try {
            if (!success) {
                Activity activity = this.activity;
                Throwable error;
                launch: {
                    Integer result;
                    Intent intent;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionBridge.methodCache.get(-235426581);
                        if (method == null) {
                            method = ((Class) ReflectionBridge.values(View.MeasureSpec.getSize(0) + 2083, (char) (-1 - TextUtils.indexOf((CharSequence) "", '0', 0)), 15 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("MediaSessionCompatToken", Activity.class);
                            ReflectionBridge.methodCache.put(-235426581, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break launch;
                    }
                    // Unboxing throws NullPointerException if the reflected method returned null.
                    // Example: a stored value of 2 is written back as 3.
                    int count = result;
                    try {
                        Object[] args = {this.activity, count + 1};
                        Object method = ReflectionBridge.methodCache.get(466935488);
                        if (method == null) {
                            method = ((Class) ReflectionBridge.values(Drawable.resolveOpacity(0, 0) + 2083, (char) KeyEvent.normalizeMetaState(0), ExpandableListView.getPackedPositionType(0L) + 15)).getMethod("write", Activity.class, Integer.TYPE);
                            ReflectionBridge.methodCache.put(466935488, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break launch;
                    }
                    // The intent carries only an action string built from the package name:
                    // package a.b gives action a.b followed by the suffix. If no activity declares
                    // that action, startActivity throws ActivityNotFoundException and finish is
                    // not reached.
                    intent = new Intent(this.activity.getPackageName() + ".P97LinkPaymentActivity");
                    this.activity.startActivity(intent);
                    // finish runs only after startActivity succeeds, so the current screen closes
                    // once the next one has been launched.
                    this.activity.finish();
                    return;
                }
                // Reached only through break launch, so error is always set here.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
