/*
 * Click handler for the favorite-store field from access$4900. After attaching touchListener and
 * running access$8200, it takes one of three paths. First, the favoriteStores list goes through
 * access$5700 when the list is non-null and the show_favorite_store_list flag is set. Otherwise,
 * the access$8700 value goes through access$5600 when that value is non-null. Failing both, the
 * no_favorite_stores message is passed with the activity and true to a static bCm_(Activity,
 * String, boolean) method resolved by reflection.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;

class ProfileActivity$42 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$42(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$4900(this.this$0).setOnTouchListener(this.this$0.touchListener);
        ProfileActivity.access$8200(this.this$0);
        // A null favoriteStores and a false resource flag both fall through to the access$8700
        // check, so the flag alone can switch paths even when a list exists.
        if (this.this$0.favoriteStores != null && this.this$0.getResources().getBoolean(R.bool.show_favorite_store_list)) {
            ProfileActivity.access$5700(this.this$0, ProfileActivity.access$4900(this.this$0), ProfileActivity.access$4900(this.this$0), "favoriteStore", this.this$0.favoriteStores);
        } else if (ProfileActivity.access$8700(this.this$0) != null) {
            ProfileActivity.access$5600(this.this$0, ProfileActivity.access$4900(this.this$0), ProfileActivity.access$4900(this.this$0), "favoriteStore", ProfileActivity.access$8700(this.this$0));
        } else {
            String message = this.this$0.getResources().getString(R.string.no_favorite_stores);
            try {
                // Looks up the target method once and caches it by key.
                Object method = ReflectionHelper.methodCache.get(1820556453);
                // Resolved only the first time the no-stores path runs, then reused from
                // methodCache.
                if (method == null) {
                    method = ((Class) ReflectionHelper.loadClass(2083 - Color.green(0), (char) Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionChild(0L) + 16)).getMethod("bCm_", Activity.class, String.class, boolean.class);
                    ReflectionHelper.methodCache.put(1820556453, method);
                }
                ((Method) method).invoke(null, this.this$0, message, true);
            } catch (Throwable e) {
                // Rethrows the target's own exception when the reflection wrapper carries one.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
