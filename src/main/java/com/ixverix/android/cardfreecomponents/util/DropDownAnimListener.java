/*
 * Handles the visibility side of a drop-down slide, while DropDownAnimUpdateListener moves the
 * view. When showing, the view becomes visible and is raised before it moves; when hiding, it
 * turns invisible only once the animation ends.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.animation.Animator;
import android.view.View;

import com.ixverix.android.cardfreecomponents.interfaces.AnimListener;

/**
 * Animation listener used with our {@link DropDownAnimUpdateListener} to animate a {@link View} in or out
 */
public class DropDownAnimListener implements Animator.AnimatorListener {

	private final View       viewToAnimate;
	private final boolean    show;
	/**
	 * Stays null with the two-argument constructor, so each callback checks it first.
	 */
	private       AnimListener listener;

	public DropDownAnimListener(View viewToAnimate, boolean show) {
		this.viewToAnimate = viewToAnimate;
		this.show = show;
	}

	public DropDownAnimListener(View viewToAnimate, boolean show, AnimListener listener) {
		this.viewToAnimate = viewToAnimate;
		this.show = show;
		this.listener = listener;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		if (show) {
			viewToAnimate.setVisibility(View.VISIBLE);
			viewToAnimate.bringToFront();

			if (this.listener != null) {
				this.listener.onAnimStart();
			}
		}
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// A hide never calls onAnimStart and a show never calls onAnimFinish, so the optional
		// listener hears just one event.
		if (!show) {
			viewToAnimate.setVisibility(View.INVISIBLE);
			if (this.listener != null) {
				this.listener.onAnimFinish();
			}
		}
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		/* unused */
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		/* unused */
	}
}
