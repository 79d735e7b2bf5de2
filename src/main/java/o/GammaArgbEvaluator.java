/*
 * Interpolates between two packed ARGB colors for Android property animations. Red, green and blue
 * are each raised to the power 2.2, blended, then raised to 1/2.2, while alpha is blended
 * directly. evaluate unboxes both Integer endpoints and delegates to valueOf, and a single shared
 * instance is exposed.
 */
package o;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // The casts throw ClassCastException unless both endpoints are Integer.
        return this.valueOf(fraction, (Integer) startValue, (Integer) endValue);
    }

    // Singleton instance
    public static GammaArgbEvaluator valueOf() {
        return INSTANCE;
    }

    public Integer valueOf(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue.intValue();
        float startA = (float) (startInt >> 24 & 255) / 255.0F;
        // Each channel byte is scaled to 0..1 and then raised to 2.2, so a byte of 128 gives about
        // 0.502 and then about 0.22.
        float startR = (float) Math.pow((double) ((float) (startInt >> 16 & 255) / 255.0F), 2.2D);
        float startG = (float) Math.pow((double) ((float) (startInt >> 8 & 255) / 255.0F), 2.2D);
        float startB = (float) Math.pow((double) ((float) (startInt & 255) / 255.0F), 2.2D);

        int endInt = endValue.intValue();
        float endA = (float) (endInt >> 24 & 255) / 255.0F;
        float endR = (float) Math.pow((double) ((float) (endInt >> 16 & 255) / 255.0F), 2.2D);
        float endG = (float) Math.pow((double) ((float) (endInt >> 8 & 255) / 255.0F), 2.2D);
        float endB = (float) Math.pow((double) ((float) (endInt & 255) / 255.0F), 2.2D);

        // Interpolate in linear space
        float interpR = startR + (endR - startR) * fraction;
        float interpG = startG + (endG - startG) * fraction;
        float interpB = startB + (endB - startB) * fraction;

        // Convert back to sRGB (approx. gamma 2.2)
        interpR = (float) Math.pow(interpR, 1.0D / 2.2D);
        interpG = (float) Math.pow(interpG, 1.0D / 2.2D);
        interpB = (float) Math.pow(interpB, 1.0D / 2.2D);

        // Alpha stays linear: fraction 0 yields the start alpha and fraction 1 yields the end
        // alpha.
        float interpA = startA + fraction * (endA - startA);

        int aVal = Math.round(interpA * 255.0F);
        int rVal = Math.round(interpR * 255.0F);
        int gVal = Math.round(interpG * 255.0F);
        int bVal = Math.round(interpB * 255.0F);

        // Repacks the rounded channels with alpha in the top byte; when fraction is in 0..1, each
        // channel stays within 0..255.
        return (aVal << 24) | (rVal << 16) | (gVal << 8) | bVal;
    }
}
