/*
 * Runs a three-step entrance sequence on a view, plus a separate hide effect. slideIn plays the
 * appear resource, and its listener then calls slide, which animates translationX so the view's
 * horizontal centre lands at width / 2. That animator's end calls spin, a 1500 ms rotation
 * animator whose end fires onComplete. hide plays the disappear resource and leaves the view
 * INVISIBLE. The constructor's Context is kept for loading animations and for reading the platform
 * short animation time used by the slide.
 */
package common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalvivio.client.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewAnimationHelper {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final Context context;
    private final long durationMillis;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ViewAnimationHelper(Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
        // The duration is read once from the platform's config_shortAnimTime resource and reused
        // for every slide run by this helper.
        this.durationMillis = (long) this.context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Only starts the chain. onComplete runs later, after the appear, slide and spin animations
     * have finished in that order.
     */
    public final void slideIn(View view, int width, Function0<Unit> onComplete) {
        NullChecks.checkParameter(view, "");
        NullChecks.checkParameter(onComplete, "");
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.appear);
        animation.setAnimationListener(new ViewAnimationHelper$AppearListener(view, this, width, onComplete));
        view.startAnimation(animation);
    }

    /**
     * Static entry point used by AppearListener, which passes the helper in explicitly.
     */
    public static final void slide(ViewAnimationHelper helper, View view, int width, Function0 onComplete) {
        helper.slideInternal(view, width, onComplete);
    }

    private final void slideInternal(View view, int width, Function0<Unit> onComplete) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{0.0f, -(view.getLeft() + (view.getRight() - view.getLeft()) / 2.0f - width / 2.0f)});
        animator.setDuration(this.durationMillis);
        NullChecks.checkExpression(animator, "");
        ((Animator) animator).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                NullChecks.checkParameter(animation, "");
                // The spin step starts only when the slide animator ends, which keeps the sequence
                // ordered.
                ViewAnimationHelper.spin(ViewAnimationHelper.this, view, onComplete);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                NullChecks.checkParameter(animation, "");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                NullChecks.checkParameter(animation, "");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                NullChecks.checkParameter(animation, "");
            }
        });
        animator.start();
    }

    public static final void spin(ViewAnimationHelper helper, View view, Function0 onComplete) {
        helper.spinInternal(view, onComplete);
    }

    private final void spinInternal(View view, Function0<Unit> onComplete) {
        // Both keyframes are 0, so the view does not turn. The animator only holds off onComplete
        // for 1500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0f, 0.0f});
        animator.setDuration(1500L);
        NullChecks.checkExpression(animator, "");
        ((Animator) animator).addListener(new ViewAnimationHelper$CompletionListener(onComplete));
        animator.start();
    }

    /**
     * Independent of the slideIn chain. The view ends INVISIBLE when the disappear animation
     * finishes.
     */
    public final void hide(View view) {
        NullChecks.checkParameter(view, "");
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.disappear);
        animation.setAnimationListener(new ViewAnimationHelper$HideListener(view));
        view.startAnimation(animation);
    }
}
