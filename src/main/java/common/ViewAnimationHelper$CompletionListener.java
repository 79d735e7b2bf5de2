/*
 * Ends ViewAnimationHelper's animation chain by calling the stored callback once the spin animator
 * finishes. The other callbacks only check their argument against null.
 */
package common;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class ViewAnimationHelper$CompletionListener implements Animator.AnimatorListener {
    final Function0 onComplete;

    public ViewAnimationHelper$CompletionListener(Function0 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        NullChecks.checkParameter(animator, "");
        // Under Android's Animator contract a cancelled animator also reaches onAnimationEnd, so
        // the callback runs after a cancel too.
        onComplete.invoke();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        NullChecks.checkParameter(animator, "");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        NullChecks.checkParameter(animator, "");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        NullChecks.checkParameter(animator, "");
    }
}
