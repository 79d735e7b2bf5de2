package com.ixverix.android.cardfreecomponents.util;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animation update listener, used with our {@link DropDownAnimListener}, sets the translation y
 * of the {@link View} from the animated value.
 */
public class DropDownAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private final View viewToAnimate;

	public DropDownAnimUpdateListener(View viewToAnimate) {
		this.viewToAnimate = viewToAnimate;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The cast needs a float-valued animator such as ValueAnimator.ofFloat. An int animator
		// throws ClassCastException.
		viewToAnimate.setTranslationY((float) valueAnimator.getAnimatedValue());
	}
}
