/*
 * Stores an owner object as a view tag under a fixed key and looks one up again from a view or its
 * ancestors.
 */
package o;

import android.view.View;

public final class onBackPressed {
    public static final void invoke(View view,
                                    lambdanew2androidxactivityComponentActivity owner) {
        KotlinIntrinsics.values(view, "");
        KotlinIntrinsics.values(owner, "");
        // This key must match the one onBackPressed$valueOf reads, or the lookup below will not
        // find the owner.
        view.setTag(lambdanew0androidxactivityComponentActivity.invoke.invoke, owner);
    }

    // Walks up the view's parents and returns the first owner stored as a tag.
    public static final lambdanew2androidxactivityComponentActivity invoke(View view) {
        KotlinIntrinsics.values(view, "");
        // The two shared function objects supply the parent step and the tag read to
        // setIsZoomInEnabled. The result is cast, so whatever setIsZoomInEnabled.read returns must
        // be an owner or null.
        return (lambdanew2androidxactivityComponentActivity) setIsZoomInEnabled.read(setIsZoomInEnabled.invokeSuspend(setIsZoomInEnabled.values(view, (animateTransform) onBackPressed$invokeSuspend.INSTANCE), (animateTransform) onBackPressed$valueOf.INSTANCE));
    }

}
