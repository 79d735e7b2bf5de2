package common;

import android.animation.Animator;

public final class ViewAnimationHelper$CompletionListener implements Animator.AnimatorListener {
    final Action onComplete;

    public ViewAnimationHelper$CompletionListener(Action onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        NullChecks.checkParameter(animator, "");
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
