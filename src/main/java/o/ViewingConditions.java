/*
 * Computes and holds CAM16 viewing-condition parameters derived from a white point, an adapting
 * luminance, a background lightness and a surround value. build does all the arithmetic once and
 * hands the results to the private constructor; the getters then only return stored values.
 * DEFAULT is built when the class loads, with a D65 white point, background L* 50 and surround
 * 2.0.
 */
package o;

final class ViewingConditions {

    /**
     * Surround 2.0 gives f = 0.8 + 0.2 = 1.0, and so c = lerp(0.59, 0.69, 1.0) = 0.69.
     */
    static final ViewingConditions DEFAULT = build(
            ColorMath.WHITE_POINT_D65,
            (float) (ColorMath.yFromLstar(50.0f) * 63.66197723675813 / 100.0), 50.0f,
            2.0f,
            /* discounting illuminant= */ false);
    /**
     * n is background Y divided by white Y, the value getYn returns.
     */
    private final float n;
    private final float aw;
    private final float nbb;

    private final float ncb;
    private final float c;
    private final float f;
    // Red, green, blue adaptive factors.
    private final float[] rgbD;
    // Adaptive luminance factor.
    private final float fl;
    // 4th root of fl.
    private final float flRoot;
    // Base exponential non-linearity.
    private final float z;

    // Background relative luminance, 0-1 where 1 is perfect reflecting.
    float getYn() {
        return n;
    }

    float getAw() {
        return aw;
    }

    float getNbb() {
        return nbb;
    }

    float getNcb() {
        return ncb;
    }

    float getC() {
        return c;
    }

    float getF() {
        return f;
    }

    float[] getRgbD() {
        return rgbD;
    }

    float getFl() {
        return fl;
    }

    float getFlRoot() {
        return flRoot;
    }

    float getZ() {
        return z;
    }

    private ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float f,
            float[] rgbD,
            float fl,
            float flRoot,
            float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.f = f;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    /**
     * whitePoint needs at least three entries and a nonzero Y at index 1, because n is divided by
     * it.
     */
    static ViewingConditions build(
            float[] whitePoint,
            float adaptingLuminance_Lmax,
            float backgroundYStarScaledToInterval0To100,
            float surroundInterval0To1,
            boolean discounting) {
        float[][] xyzToCam16Rgb = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
        // Maps the white point into CAM16 RGB with the 3x3 matrix above, one matrix row per
        // channel.
        float rW = whitePoint[0] * xyzToCam16Rgb[0][0] + whitePoint[1] * xyzToCam16Rgb[0][1] + whitePoint[2] * xyzToCam16Rgb[0][2];
        float gW = whitePoint[0] * xyzToCam16Rgb[1][0] + whitePoint[1] * xyzToCam16Rgb[1][1] + whitePoint[2] * xyzToCam16Rgb[1][2];
        float bW = whitePoint[0] * xyzToCam16Rgb[2][0] + whitePoint[1] * xyzToCam16Rgb[2][1] + whitePoint[2] * xyzToCam16Rgb[2][2];

        // Surround 0 gives f 0.8, 1 gives 0.9 and 2 gives 1.0; c is interpolated from 0.525 to
        // 0.59 below f 0.9 and from 0.59 to 0.69 from 0.9 up, so surround 1 gives c 0.59.
        float f = 0.8f + (surroundInterval0To1 / 10.0f);
        float c =
                (f >= 0.9)
                        ? ColorMath.lerp(0.59f, 0.69f, ((f - 0.9f) * 10.0f))
                        : ColorMath.lerp(0.525f, 0.59f, ((f - 0.8f) * 10.0f));
        float d =
                discounting
                        ? 1.0f
                        : f * (1.0f - ((1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance_Lmax - 42.0f) / 92.0f)));
        // Clamps d to 0..1; discounting makes d exactly 1, so each rgbD factor becomes 100 over
        // that white channel, while d 0 leaves every factor at 1.
        d = d > 1.0 ? 1.0f : d < 0.0 ? 0.0f : d;

        // Chromatic adaptation of an independent stimulus
        float rgbDR = d * (100.0f / rW) + 1.0f - d;
        float rgbDG = d * (100.0f / gW) + 1.0f - d;
        float rgbDB = d * (100.0f / bW) + 1.0f - d;
        float[] rgbD = {rgbDR, rgbDG, rgbDB};

        // Luminance-level adaptation factor
        float k = 1.0f / (5.0f * adaptingLuminance_Lmax + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl =
                // Fl
                (k4 * adaptingLuminance_Lmax + (0.1f * k4F * k4F * ((float) Math.cbrt(5.0 * adaptingLuminance_Lmax))));

        float n = ColorMath.yFromLstar(backgroundYStarScaledToInterval0To100) / whitePoint[1];
        // A background whose Y equals the white point's gives n 1, z 2.48 and nbb 0.725.
        float z = 1.48f + (float) Math.sqrt(n);

        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        //noinspection UnnecessaryLocalVariable
        float ncb = nbb;

        float[] rgbAFactors =
                {
                        (float) Math.pow(((fl * rgbD[0] * rW) / 100.0), 0.42),
                        (float) Math.pow(((fl * rgbD[1] * gW) / 100.0), 0.42),
                        (float) Math.pow(((fl * rgbD[2] * bW) / 100.0), 0.42)
                };
        // Each adapted white channel goes through the 400x/(x+27.13) compression, which keeps
        // every output below 400.
        float[] rgbA =
                {
                        (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                        (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                        (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f)
                };
        // The achromatic white response weights red 2, green 1 and blue 0.05, scaled by nbb.
        float aW = ((2.0f * rgbA[0]) + rgbA[1] + (0.05f * rgbA[2])) * nbb;

        // flRoot is computed here, once, as the fourth root of fl.
        return new ViewingConditions(n, aW, nbb, ncb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
