/*
 * Scaling strategy that scores candidate sizes against a target and centres the scaled, cropped
 * size over the target. Sizes with a zero or negative side score 0.
 */
package o;

import android.graphics.Rect;

public class RectOverlapStrategy extends ScalingStrategy {
    // Penalizes upscaling and favours a scaled size close to the target
    @Override
    protected float getScore(Dimension size, Dimension target) {
        if (size.width <= 0 || size.height <= 0) {
            return 0.0f;
        }
        Dimension scaled = size.scaleCrop(target);
        // A factor above 1 means upscaling. It is turned into a penalty below 1: a factor of 2
        // becomes 0.5 to the power 1.1, about 0.467. Halving keeps 0.5.
        float scaleFactor = (scaled.width * 1.0f) / size.width;
        if (scaleFactor > 1.0f) {
            scaleFactor = (float) Math.pow(1.0f / scaleFactor, 1.1d);
        }
        float widthRatio = (scaled.width * 1.0f) / target.width;
        float ratioSum = widthRatio + ((scaled.height * 1.0f) / target.height);
        // Score is scaleFactor / ratioSum². A scaled size equal to the target gives ratioSum 2,
        // for a score of 0.25 × scaleFactor.
        return (1.0f / ratioSum) / ratioSum * scaleFactor;
    }

    @Override
    public Rect getOverlapRect(Dimension size, Dimension target) {
        Dimension scaled = size.scaleCrop(target);
        // The offsets are half the overhang, rounded toward zero. For example, scaled 400×300 on a
        // 320×240 target gives 40 and 30, and the rect (-40, -30, 360, 270).
        int offsetX = (scaled.width - target.width) / 2;
        int offsetY = (scaled.height - target.height) / 2;
        return new Rect(-offsetX, -offsetY, scaled.width - offsetX, scaled.height - offsetY);
    }
}
