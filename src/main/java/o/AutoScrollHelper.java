/*
 * Turns touch positions near the edges of a view into a continuing scroll of a target view,
 * stepped once per animation frame. onTouch maps each down or move position to a signed per-axis
 * speed through computeAxisVelocity and stores it in the ScrollAnimator. When the subclass says a
 * scroll that way is possible, startScrolling runs or posts ScrollRunnable, which each frame asks
 * the animator for a pixel delta and passes it to scrollTargetBy. Up or cancel calls
 * stopScrolling, which drops a start that has not run yet or makes the animator ramp down. The
 * flags active, needsStart and needsCancel are shared between onTouch and the runnable.
 */
package o;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class AutoScrollHelper implements View.OnTouchListener {

    /**
     * Default wait before the first scroll step of a gesture, in milliseconds, used by
     * startScrolling.
     */
    private static final int DEFAULT_ACTIVATION_DELAY = ViewConfiguration.getTapTimeout();

    final View target;

    private boolean enabled;

    /**
     * Set on every down event; the runnable clears it and sends one cancel event to the target
     * before the first scroll delta of the gesture.
     */
    boolean needsCancel;

    /**
     * Set by startScrolling and cleared by the runnable's first run, which restarts the animator
     * clock; stopScrolling uses it to tell a start that has not run yet from a running scroll.
     */
    boolean needsStart;

    private boolean consumeTouch;

    /**
     * Reset on each down event; once the first start of a gesture has happened it stays true, so
     * later restarts in the same gesture run at once without the activation delay.
     */
    private boolean delayPosted;

    /**
     * True from startScrolling until the runnable stops; while true, onTouch does not start again,
     * and edge type 1 treats touches past the edge as full strength.
     */
    boolean active;

    private int edgeType;

    private final Interpolator edgeInterpolator;

    /**
     * Per-axis edge zone size as a fraction of the view's size; index 0 is x and index 1 is y, as
     * in all the per-axis arrays.
     */
    private float[] edges;

    /**
     * Per-axis cap, in pixels, on the edge zone size computed from edges.
     */
    private float[] maxValues;

    /**
     * Stored in pixels per millisecond; the setters divide their per-second arguments by 1000.
     */
    private float[] maxVelocity;

    private float[] minVelocity;

    private float[] acceleration;

    private Runnable scrollRunnable;

    private int delayMillis;

    final ScrollAnimator scroller = new ScrollAnimator();


    public AutoScrollHelper(View target) {
        this.edgeInterpolator = new AccelerateInterpolator();
        this.edges = new float[] { 0.0f, 0.0f };
        this.maxValues = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.acceleration = new float[] { 0.0f, 0.0f };
        this.minVelocity = new float[] { 0.0f, 0.0f };
        this.maxVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.target = target;
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Speed limits in pixels per second, scaled by density and rounded; at density 2.0 this
        // gives a maximum of 3150 and a minimum of 630, stored as 3.15 and 0.63 per millisecond.
        final int val = (int)(metrics.density * 1575.0f + 0.5f);
        final int val2 = (int)(metrics.density * 315.0f + 0.5f);
        this.setMaximumVelocity((float)val, (float)val);
        this.setMinimumVelocity((float)val2, (float)val2);
        this.setEdgeType(1);
        this.setMaxValues(Float.MAX_VALUE, Float.MAX_VALUE);
        this.setEdges(0.2f, 0.2f);
        this.setAcceleration(1.0f, 1.0f);
        this.setActivationDelay(AutoScrollHelper.DEFAULT_ACTIVATION_DELAY);
        this.setRampUpTime(500);
        this.setRampDownTime(500);
    }

    /**
     * Disabling a helper that was enabled stops any running scroll first; the helper starts out
     * disabled.
     */
    public AutoScrollHelper setEnabled(final boolean enabled) {
        if (this.enabled && !enabled) {
            this.stopScrolling();
        }
        this.enabled = enabled;
        return this;
    }

    public AutoScrollHelper setMaximumVelocity(final float n, final float n2) {
        // Converting to pixels per millisecond matches the millisecond time steps used in
        // computeScrollDelta.
        this.maxVelocity[0] = n / 1000.0f;
        this.maxVelocity[1] = n2 / 1000.0f;
        return this;
    }

    public AutoScrollHelper setMinimumVelocity(final float n, final float n2) {
        this.minVelocity[0] = n / 1000.0f;
        this.minVelocity[1] = n2 / 1000.0f;
        return this;
    }

    public AutoScrollHelper setAcceleration(final float n, final float n2) {
        this.acceleration[0] = n / 1000.0f;
        this.acceleration[1] = n2 / 1000.0f;
        return this;
    }

    public AutoScrollHelper setEdgeType(final int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    public AutoScrollHelper setEdges(final float n, final float n2) {
        this.edges[0] = n;
        this.edges[1] = n2;
        return this;
    }

    public AutoScrollHelper setMaxValues(final float n, final float n2) {
        this.maxValues[0] = n;
        this.maxValues[1] = n2;
        return this;
    }

    public AutoScrollHelper setActivationDelay(final int delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public AutoScrollHelper setRampUpTime(final int rampUp) {
        this.scroller.setRampUp(rampUp);
        return this;
    }

    public AutoScrollHelper setRampDownTime(final int rampDown) {
        this.scroller.setRampDown(rampDown);
        return this;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // A disabled helper lets every event pass through untouched.
        if (!this.enabled) {
            return false;
        }
        // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
        switch (motionEvent.getActionMasked()) {
            default: {
                if (this.consumeTouch && this.active) {
                    return true;
                }
                break;
            }
            case 1:
            case 3: {
                // Lifting or cancelling ends the scroll, either at once or after the animator's
                // ramp-down.
                this.stopScrolling();
                if (this.consumeTouch && this.active) {
                    return true;
                }
                break;
            }
            // Down resets the per-gesture flags and then falls through to the move handling, so
            // the first touch can already start a scroll.
            case 0:
                this.needsCancel = true;
                this.delayPosted = false;
            case 2: {
                // The edge zone is measured against the view receiving the touch, while the speed
                // is scaled by the target's size.
                final float computeAxisVelocity = this.computeAxisVelocity(0, motionEvent.getX(), (float)view.getWidth(), (float)this.target.getWidth());
                final float computeAxisVelocity2 = this.computeAxisVelocity(1, motionEvent.getY(), (float)view.getHeight(), (float)this.target.getHeight());
                this.scroller.setTarget(computeAxisVelocity, computeAxisVelocity2);
                // Starts only when not already running and the subclass accepts the direction on
                // at least one axis.
                if (!this.active && this.shouldScroll()) {
                    this.startScrolling();
                }
                if (this.consumeTouch && this.active) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Reads the sign of each stored target speed; an axis with zero speed is skipped, and
     * scrolling is wanted if either axis can still move that way.
     */
    boolean shouldScroll() {
        final ScrollAnimator scroller = this.scroller;
        final int yDirection = scroller.yDirection();
        final int xDirection = scroller.xDirection();
        return (yDirection != 0 && this.canScrollY(yDirection)) || (xDirection != 0 && this.canScrollX(xDirection));
    }

    /**
     * The runnable is made once and reused; it runs now if the delay was already spent in this
     * gesture or is not positive, otherwise it is posted to the target through ViewCompatHelper
     * after delayMillis.
     */
    private void startScrolling() {
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollRunnable();
        }
        this.active = true;
        this.needsStart = true;
        if (this.delayPosted || this.delayMillis <= 0) {
            this.scrollRunnable.run();
        }
        else {
            ViewCompatHelper.postOnAnimationDelayed(this.target, this.scrollRunnable, this.delayMillis);
        }
        this.delayPosted = true;
    }

    /**
     * While needsStart is still set, clearing active makes the pending run return without
     * scrolling; otherwise the animator ramps down and the runnable ends once isFinished is true.
     */
    private void stopScrolling() {
        if (this.needsStart) {
            this.active = false;
        }
        else {
            this.scroller.requestStop();
        }
    }

    /**
     * n is the axis, n2 the touch coordinate, n3 the view size and n4 the target size. Edge
     * strength times acceleration times target size gives the speed, whose magnitude is clamped to
     * the axis limits while keeping its sign; strength 0.5, acceleration 0.001 and target 1000
     * give 0.5, raised to 0.63 at density 2.
     */
    private float computeAxisVelocity(final int n, final float n2, final float n3, final float n4) {
        final float computeEdgeVelocity = this.computeEdgeVelocity(this.edges[n], n3, this.maxValues[n], n2);
        if (computeEdgeVelocity == 0.0f) {
            return 0.0f;
        }
        final float n5 = this.acceleration[n];
        final float n6 = this.minVelocity[n];
        final float n7 = this.maxVelocity[n];
        final float n8 = n5 * n4;
        if (computeEdgeVelocity > 0.0f) {
            return clamp(computeEdgeVelocity * n8, n6, n7);
        }
        return -clamp(-computeEdgeVelocity * n8, n6, n7);
    }

    /**
     * The edge zone is the fraction n of size n2, capped at n3. Strength near the far edge minus
     * strength near the start edge gives a signed value, eased by the interpolator and clamped to
     * [-1, 1]. With size 500 and fraction 0.2 the zone is 100; a touch at 20 gives 0 - 0.8 = -0.8,
     * which the default accelerate curve squares to -0.64.
     */
    private float computeEdgeVelocity(final float n, final float n2, final float n3, final float n4) {
        final float clamp = clamp(n * n2, 0.0f, n3);
        final float edgeValue = this.edgeValue(n4, clamp);
        final float n5 = this.edgeValue(n2 - n4, clamp) - edgeValue;
        float interpolation;
        if (n5 < 0.0f) {
            interpolation = -this.edgeInterpolator.getInterpolation(-n5);
        }
        else {
            if (!(n5 > 0.0f)) {
                return 0.0f;
            }
            interpolation = this.edgeInterpolator.getInterpolation(n5);
        }
        return clamp(interpolation, -1.0f, 1.0f);
    }

    // Strength of the edge effect for a position n inside an edge of size n2, by edge type.
    private float edgeValue(final float n, final float n2) {
        // A zero-size zone yields no effect and avoids dividing by zero below.
        if (n2 == 0.0f) {
            return 0.0f;
        }
        switch (this.edgeType) {
            case 0:
            case 1: {
                // Past the zone toward the middle there is no effect; inside it strength falls
                // linearly from 1 at the edge to 0 at the zone boundary, so 30 into a 100 zone
                // gives 0.7.
                if (n >= n2) {
                    return 0.0f;
                }
                if (n >= 0.0f) {
                    return 1.0f - n / n2;
                }
                // For a touch beyond the edge, only type 1 with a scroll already running gives
                // full strength; type 0 gives nothing.
                if (this.active && this.edgeType == 1) {
                    return 1.0f;
                }
                break;
            }
            case 2: {
                // Type 2 reacts only beyond the edge, growing with distance: 50 outside a 100 zone
                // gives 0.5, and larger results are clamped later.
                if (n < 0.0f) {
                    return n / -n2;
                }
                break;
            }
        }
        return 0.0f;
    }

    /**
     * Sends a synthetic cancel event at (0, 0) straight to the target so it drops the touch
     * sequence it was handling, then recycles the event.
     */
    void cancelEvents() {
        final long uptimeMillis = SystemClock.uptimeMillis();
        final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
        this.target.onTouchEvent(obtain);
        obtain.recycle();
    }

    static float clamp(final float n, final float n2, final float n3) {
        if (n > n3) {
            return n3;
        }
        if (n < n2) {
            return n2;
        }
        return n;
    }

    static int clamp(final int n, final int n2, final int n3) {
        if (n > n3) {
            return n3;
        }
        if (n < n2) {
            return n2;
        }
        return n;
    }

    /**
     * Called with the sign of the wanted scroll, -1 or 1.
     */
    public abstract boolean canScrollY(int direction);

    public abstract boolean canScrollX(int direction);

    public abstract void scrollTargetBy(int deltaX, int deltaY);

    /**
     * Time-based speed curve for one scroll. interpolate rises from 0 to 0.5 over rampUp after
     * start, and after requestStop it runs from 1 - stopFactor to 1 over the ramp-down duration.
     * easeOut turns that value into a speed factor that is 0 at 0, 1 at 0.5 and 0 at 1, so speed
     * ramps up, holds and then decays to zero.
     */
    static class ScrollAnimator
    {
        private long startTime;
        private long lastUpdate;
        private int deltaX;
        private int deltaY;
        private int rampUp;
        private int rampDown;
        private float targetX;
        private float targetY;
        private long stopTime;
        private float stopFactor;
        private int duration;

        ScrollAnimator() {
            // stopTime -1 means no stop has been requested; lastUpdate 0 marks that start has not
            // been called yet.
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1L;
            this.lastUpdate = 0L;
            this.deltaX = 0;
            this.deltaY = 0;
        }

        public void setRampUp(final int rampUp) {
            this.rampUp = rampUp;
        }

        public void setRampDown(final int rampDown) {
            this.rampDown = rampDown;
        }

        public void start() {
            this.startTime = AnimationUtils.currentAnimationTimeMillis();
            this.stopTime = -1L;
            this.lastUpdate = this.startTime;
            this.stopFactor = 0.5f;
            this.deltaX = 0;
            this.deltaY = 0;
        }

        public void requestStop() {
            final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            // Ramp-down time is the time already spent running, capped at rampDown; stopping 200
            // ms after start with rampDown 500 gives 200.
            this.duration = clamp((int)(currentAnimationTimeMillis - this.startTime), 0, this.rampDown);
            // Records the ramp value at the moment of stopping; 200 ms into a 500 ms ramp-up this
            // is 0.4 × 0.5 = 0.2, so the ramp-down runs from 0.8 to 1.
            this.stopFactor = this.interpolate(currentAnimationTimeMillis);
            this.stopTime = currentAnimationTimeMillis;
        }

        public boolean isFinished() {
            // True only after a stop was requested and its whole ramp-down time has passed.
            return this.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + this.duration;
        }

        private float interpolate(final long n) {
            if (n < this.startTime) {
                return 0.0f;
            }
            // Before any stop, or before the stop time, the value is the elapsed fraction of
            // rampUp, capped at 1 and halved.
            if (this.stopTime < 0L || n < this.stopTime) {
                return AutoScrollHelper.clamp((float)(n - this.startTime) / this.rampUp, 0.0f, 1.0f) * 0.5f;
            }
            final long n2 = n - this.stopTime;
            return 1.0f - this.stopFactor + this.stopFactor * AutoScrollHelper.clamp((float)n2 / this.duration, 0.0f, 1.0f);
        }

        /**
         * Delta is elapsed milliseconds since the last call times the eased speed factor times the
         * target speed, truncated to an int; 16 ms at factor 1 and 0.63 px/ms give 10 pixels.
         * start must have been called first.
         */
        public void computeScrollDelta() {
            if (this.lastUpdate == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            final float easeOut = this.easeOut(this.interpolate(currentAnimationTimeMillis));
            final long lastUpdate = this.lastUpdate;
            // Updating lastUpdate before returning makes each call measure only the time since the
            // previous frame.
            this.lastUpdate = currentAnimationTimeMillis;
            final float n = (currentAnimationTimeMillis - lastUpdate) * easeOut;
            this.deltaX = (int)(this.targetX * n);
            this.deltaY = (int)(n * this.targetY);
        }

        public void setTarget(final float n, final float n2) {
            this.targetX = n;
            this.targetY = n2;
        }

        public int xDirection() {
            // Sign of the target speed; a zero target gives 0/0, a NaN that casts to 0.
            return (int)(this.targetX / Math.abs(this.targetX));
        }

        public int yDirection() {
            return (int)(this.targetY / Math.abs(this.targetY));
        }

        public int deltaX() {
            return this.deltaX;
        }

        public int deltaY() {
            return this.deltaY;
        }

        // Parabola through 0 and 1 that peaks at 0.5.
        private float easeOut(final float n) {
            return -4.0f * n * n + n * 4.0f;
        }
    }

    /**
     * One frame of scrolling, reposted on the next animation frame until the scroll ends.
     */
    class ScrollRunnable implements Runnable
    {
        @Override
        public void run() {
            if (!AutoScrollHelper.this.active) {
                return;
            }
            if (AutoScrollHelper.this.needsStart) {
                AutoScrollHelper.this.needsStart = false;
                AutoScrollHelper.this.scroller.start();
            }
            final ScrollAnimator scroller = AutoScrollHelper.this.scroller;
            // Ending here clears active, so a later move event can start scrolling again.
            if (scroller.isFinished() || !AutoScrollHelper.this.shouldScroll()) {
                AutoScrollHelper.this.active = false;
                return;
            }
            if (AutoScrollHelper.this.needsCancel) {
                AutoScrollHelper.this.needsCancel = false;
                AutoScrollHelper.this.cancelEvents();
            }
            scroller.computeScrollDelta();
            AutoScrollHelper.this.scrollTargetBy(scroller.deltaX(), scroller.deltaY());
            // Reposting itself keeps the scroll going one frame at a time.
            ViewCompatHelper.postOnAnimation(AutoScrollHelper.this.target, this);
        }
    }
}
