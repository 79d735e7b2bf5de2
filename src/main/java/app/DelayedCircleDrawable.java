/*
 * Draws a filled circle of fixed diameter, centred in its bounds, that can be made to vanish
 * shortly afterwards. scheduleHide posts a runnable 100 ms ahead and marks the drawable running.
 * When the runnable fires it hides the circle, redraws and clears running, while reset or stop
 * cancel it and show the circle again.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;

public class DelayedCircleDrawable extends ColorStateDrawable implements Animatable {
    private boolean hidden;
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hidden = true;
            invalidateSelf();
            running = false;
        }
    };
    private final int diameter;
    private boolean running;

    public DelayedCircleDrawable(ColorStateList color, int diameter) {
        super(color);
        this.diameter = diameter;
    }

    @Override
    public int getIntrinsicWidth() {
        return diameter;
    }

    @Override
    public int getIntrinsicHeight() {
        return diameter;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (!hidden) {
            Rect bounds = getBounds();
            // Integer division truncates, so a diameter of 7 gives a radius of 3.
            float radius = diameter / 2;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
        }
    }

    public void scheduleHide() {
        scheduleSelf(hideRunnable, SystemClock.uptimeMillis() + 100);
        running = true;
    }

    public void reset() {
        hidden = false;
        running = false;
        unscheduleSelf(hideRunnable);
        invalidateSelf();
    }

    /**
     * Hiding only begins through scheduleHide, so start has no effect.
     */
    @Override
    public void start() {
        // do nothing
    }

    @Override
    public void stop() {
        reset();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
