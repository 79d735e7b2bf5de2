/*
 * Handles the disappear effect started by ViewAnimationHelper.hide. The view is visible while the
 * effect plays and is set to INVISIBLE when it ends, so it keeps its layout space.
 */
package common;

import android.view.View;
import android.view.animation.Animation;

public final class ViewAnimationHelper$HideListener implements Animation.AnimationListener {
    final View view;

    ViewAnimationHelper$HideListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
