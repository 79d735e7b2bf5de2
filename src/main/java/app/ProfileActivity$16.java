/*
 * Click handler for the field returned by access$5800. It attaches the activity's shared
 * touchListener to that field and dismisses the popup if it is showing. It then passes the field
 * and the activity to a static values(View, Context) method resolved by reflection. Finally it
 * calls access$5700 with the field in both of the first two positions, the key "State" and the
 * value from access$6500.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class ProfileActivity$16 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$16(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$5800(this.this$0).setOnTouchListener(this.this$0.touchListener);
        // Both checks guard dismiss: popup may be null, and dismiss is only called on a popup that
        // is currently showing.
        if (this.this$0.popup != null && this.this$0.popup.isShowing()) {
            this.this$0.popup.dismiss();
        }
        EditText text = ProfileActivity.access$5800(this.this$0);
        try {
            // Looks up the target method once and caches it by key.
            Object method = ReflectionHelper.methodCache.get(-1452735252);
            // Resolved on the first click only and then reused from methodCache under this key.
            if (method == null) {
                method = ((Class) ReflectionHelper.loadClass(ExpandableListView.getPackedPositionChild(0L) + 2084, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 15 - Color.argb(0, 0, 0, 0))).getMethod("values", View.class, Context.class);
                ReflectionHelper.methodCache.put(-1452735252, method);
            }
            ((Method) method).invoke(null, text, this.this$0);
        } catch (Throwable e) {
            // Unwrapping the cause means a failure in the target surfaces as its own exception
            // type rather than as InvocationTargetException.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Skipped when the reflective call throws, since the rethrow leaves the method before this
        // line.
        ProfileActivity.access$5700(this.this$0, ProfileActivity.access$5800(this.this$0), ProfileActivity.access$5800(this.this$0), "State", ProfileActivity.access$6500(this.this$0));
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
