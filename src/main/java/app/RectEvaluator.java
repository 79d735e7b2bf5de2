/*
 * Animates a Rect by moving each of its four edges linearly from the start value toward the end
 * value by the given fraction.
 */
package app;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectEvaluator implements TypeEvaluator {
    private Rect reuseRect;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Rect) startValue, (Rect) endValue);
    }
    public Rect interpolate(float fraction, Rect startValue, Rect endValue) {
        // Each offset is truncated toward zero: moving left from 0 to 10 at fraction 0.55 gives 0
        // + (int) 5.5 = 5.
        int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
        int right = startValue.right +
                (int)((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom +
                (int)((endValue.bottom - startValue.bottom) * fraction);
        if (reuseRect == null) {
            return new Rect(left, top, right, bottom);
        }
        reuseRect.set(left, top, right, bottom);
        return reuseRect;
    }
}
