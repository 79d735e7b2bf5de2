/*
 * Click listener that passes the clicked view to a static valueOf(View) method, resolved by
 * reflection and cached under its key. It then calls access$3100 on the activity.
 */
package app;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

class ProfileActivity$52 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$52(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            // Looks up the target method once and caches it by key.
            Object method = ReflectionHelper.methodCache.get(38675618);
            // Only the first click loads the class and looks up the method; later clicks take the
            // cached Method from methodCache.
            if (method == null) {
                method = ((Class) ReflectionHelper.loadClass(2083 - Drawable.resolveOpacity(0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 14)).getMethod("valueOf", View.class);
                ReflectionHelper.methodCache.put(38675618, method);
            }
            ((Method) method).invoke(null, v);
        } catch (Throwable e) {
            // The target's exception is unwrapped from the reflection wrapper, and the caught
            // throwable is used when there is no cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Reached only when the reflective call returns normally; a thrown exception skips it.
        ProfileActivity.access$3100(this.this$0);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
