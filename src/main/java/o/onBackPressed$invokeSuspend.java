/*
 * A shared, stateless function object that maps a view to its parent when that parent is itself a
 * View, and to null otherwise.
 */
package o;

import android.view.View;
import android.view.ViewParent;

final class onBackPressed$invokeSuspend extends setProgressDrawableTiled<View> implements animateTransform<View, View> {
    public static final onBackPressed$invokeSuspend INSTANCE = new onBackPressed$invokeSuspend();

    @Override
    public final View invoke(View it) {
        KotlinIntrinsics.values(it, "");
        ViewParent parent = it.getParent();
        // getParent can return a ViewParent that is not a View, such as the root of a window, or
        // null for a detached view; both cases yield null.
        if (parent instanceof View) {
            return (View) parent;
        } else {
            return null;
        }
    }

    onBackPressed$invokeSuspend() {
        super(1);
    }
}
