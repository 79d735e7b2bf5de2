/*
 * Listens to the appear effect started by ViewAnimationHelper.slideIn. It keeps the view visible
 * while the effect plays, and when the effect ends it starts the slide step with the same width
 * and completion callback.
 */
package common;

import android.view.View;
import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAnimationHelper$AppearListener implements Animation.AnimationListener {
    final View view;
    final ViewAnimationHelper helper;
    final int width;
    final Function0<Unit> onComplete;

    ViewAnimationHelper$AppearListener(View view, ViewAnimationHelper helper, int width, Function0<Unit> onComplete) {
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
        // Going through the static slide keeps the steps in order: slide first, then spin, then
        // onComplete.
        ViewAnimationHelper.slide(helper, view, width, onComplete);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
