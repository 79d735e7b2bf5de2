/*
 * Click listener that resets BaseDrawerActivity.currentPosition to -1. It then passes the activity
 * to a static addOnConfigurationChangedListener(Activity) method, which is resolved by reflection
 * and cached in ReflectionHelper.methodCache under its key.
 */
package app;

import android.app.Activity;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class ProfileActivity$22 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$22(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // The reset happens before the reflective call, so it stays in effect even when that call
        // throws.
        BaseDrawerActivity.currentPosition = -1;
        try {
            // Looks up the target method once and caches it by key.
            Object method = ReflectionHelper.methodCache.get(-768954728);
            // Only the first click loads the class and looks up the method; later clicks read the
            // cached Method.
            if (method == null) {
                method = ((Class) ReflectionHelper.loadClass(Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 2083, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), (Process.myPid() >> 22) + 15)).getMethod("addOnConfigurationChangedListener", Activity.class);
                ReflectionHelper.methodCache.put(-768954728, method);
            }
            ((Method) method).invoke(null, this.this$0);
        } catch (Throwable e) {
            // The cause is rethrown when present, so callers see the target's own exception rather
            // than the reflection wrapper.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
