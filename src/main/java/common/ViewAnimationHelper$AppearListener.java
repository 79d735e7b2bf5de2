package common;

import android.view.View;
import android.view.animation.Animation;

public final class ViewAnimationHelper$AppearListener implements Animation.AnimationListener {
    final View view;
    final ViewAnimationHelper helper;
    final int width;
    final Action<NoValue> onComplete;

    ViewAnimationHelper$AppearListener(View view, ViewAnimationHelper helper, int width, Action<NoValue> onComplete) {
        this.view = view;
        this.helper = helper;
        this.width = width;
        this.onComplete = onComplete;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.VISIBLE);
        ViewAnimationHelper.slide(helper, view, width, onComplete);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
