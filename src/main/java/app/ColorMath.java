/*
 * Provides 3x3 colour-matrix and transfer-curve arithmetic, plus two resolvers built on it.
 * Matrices are nine-element float arrays in column-major order, so row r, column c sits at index r
 * + 3c, which is why transformX reads indices 0, 3 and 6. resolveRewrite picks a cached or newly
 * built ColorConnector for a source and destination pair. resolveStack moves an RGB space to a new
 * white point through computeAdaptationMatrix, which chains multiplyVectorInPlace,
 * multiplyDiagonal, invertMatrix and multiply3x3. The $default variants fill in omitted arguments
 * from a bit mask, then delegate.
 */
package app;

import o.AsyncHttpStack;

public final class ColorMath {
    /**
     * Spaces are compared by reference, so only the exact instances returned by ColorSpaces reach
     * the cached connectors. The default/secondary shortcuts apply only when i matches the default
     * render intent; any other intent falls through to the general cases below.
     */
    public static final ColorConnector resolveRewrite(ColorSpaceModel source, ColorSpaceModel destination, int i) {
        Checks.requireNonNull(source, "");
        Checks.requireNonNull(destination, "");
        // Checked before the source == destination test, so default-to-default returns
        // getDefaultIdentity() rather than identity(source).
        if (source == ColorSpaces.INSTANCE.getDefaultSpace()) {
            if (destination == ColorSpaces.INSTANCE.getDefaultSpace()) {
                return ColorConnector.Companion.getDefaultIdentity();
            }
            if (destination == ColorSpaces.INSTANCE.getSecondarySpace()) {
                if (RenderIntent.same(i, RenderIntent.Companion.getDefaultIntent())) {
                    return ColorConnector.Companion.getDefaultToSecondary();
                }
            }
        } else if (source == ColorSpaces.INSTANCE.getSecondarySpace() && destination == ColorSpaces.INSTANCE.getDefaultSpace()) {
            if (RenderIntent.same(i, RenderIntent.Companion.getDefaultIntent())) {
                return ColorConnector.Companion.getSecondaryToDefault();
            }
        }
        if (source == destination) {
            return ColorConnector.Companion.identity(source);
        }
        // When both models are RGB, the RGB-specific connector is built; the casts assume an RGB
        // model always comes with an RgbColorSpace instance.
        if (ColorModel.same(source.getModel(), ColorModel.Companion.getRgb()) && ColorModel.same(destination.getModel(), ColorModel.Companion.getRgb())) {
            return new ColorConnector.RgbConnector((RgbColorSpace)source, (RgbColorSpace)destination, i, null);
        }
        return new ColorConnector(source, destination, i, null);
    }

    /**
     * Default-argument bridge: bit 1 of n2 replaces destination with the default space and bit 2
     * replaces n with the default intent, so n2 = 3 resets both; object is not read.
     */
    public static ColorConnector resolveRewrite$default(ColorSpaceModel source, ColorSpaceModel destination, int n, int n2, Object object) {
        if ((n2 & 1) != 0) {
            destination = ColorSpaces.INSTANCE.getDefaultSpace();
        }
        if ((n2 & 2) != 0) {
            n = RenderIntent.Companion.getDefaultIntent();
        }
        return ColorMath.resolveRewrite(source, destination, n);
    }

    /**
     * Returns source unchanged when it is not RGB or when its white point already matches
     * asyncHttpStack within isApproximatelyEqual's tolerance. Otherwise it builds a new
     * RgbColorSpace whose transform is the adaptation matrix times the old transform, so a colour
     * goes through the old transform first and is then adapted.
     */
    public static final ColorSpaceModel resolveStack(ColorSpaceModel source, AsyncHttpStack asyncHttpStack, Adaptation adaptation) {
        Checks.requireNonNull(source, "");
        Checks.requireNonNull(asyncHttpStack, "");
        Checks.requireNonNull(adaptation, "");
        if (!ColorModel.same(source.getModel(), ColorModel.Companion.getRgb())) {
            return source;
        }
        RgbColorSpace rgbSpace = (RgbColorSpace)source;
        if (ColorMath.isApproximatelyEqual(rgbSpace.getWhitePoint(), asyncHttpStack)) {
            return source;
        }
        // computeAdaptationMatrix overwrites both white-point arrays passed here with their
        // transformed values.
        float[] fArray = ColorMath.computeAdaptationMatrix(adaptation.getTransform(), rgbSpace.getWhitePoint().valueOf(), asyncHttpStack.valueOf());
        float[] fArray2 = rgbSpace.getTransform();
        fArray = ColorMath.multiply3x3(fArray, fArray2);
        return (ColorSpaceModel)new RgbColorSpace(rgbSpace, fArray, asyncHttpStack);
    }

    /**
     * Only bit 2 of n is honoured, replacing adaptation with the default; object is ignored.
     */
    public static ColorSpaceModel resolveStack$default(ColorSpaceModel source, AsyncHttpStack asyncHttpStack, Adaptation adaptation, int n, Object object) {
        if ((n & 2) != 0) {
            adaptation = Adaptation.Companion.getDefault();
        }
        return ColorMath.resolveStack(source, asyncHttpStack, adaptation);
    }

    /**
     * Inverse of parametricCurve. The switch point is d4 * d5, the value the linear segment
     * reaches at input d5. Example with d2=1, d3=0, d4=0.5, d5=0.2, d6=2: the threshold is 0.1, so
     * 0.25 maps to (sqrt(0.25) - 0) / 1 = 0.5, and 0.05 maps to 0.05 / 0.5 = 0.1.
     */
    public static final double inverseParametricCurve(double d, double d2, double d3, double d4, double d5, double d6) {
        return d >= d4 * d5 ? (Math.pow(d, 1.0 / d6) - d3) / d2 : d / d4;
    }

    /**
     * Piecewise curve: linear with slope d4 below d5, and (d2*x + d3)^d6 at or above it. With the
     * example values above, 0.5 gives 0.5^2 = 0.25 and 0.1 gives 0.1 * 0.5 = 0.05.
     */
    public static final double parametricCurve(double d, double d2, double d3, double d4, double d5, double d6) {
        return d >= d5 ? Math.pow(d2 * d + d3, d6) : d * d4;
    }

    /**
     * Like inverseParametricCurve, but first removes the offsets that parametricCurveWithOffsets
     * adds: d6 on the power branch and d7 on the linear branch. The branch test still compares
     * against d4 * d5.
     */
    public static final double inverseCurveWithOffsets(double d, double d2, double d3, double d4, double d5, double d6, double d7, double d8) {
        return d >= d4 * d5 ? (Math.pow(d - d6, 1.0 / d8) - d3) / d2 : (d - d7) / d4;
    }

    /**
     * parametricCurve with d6 added after the power term and d7 added to the linear term; the
     * exponent moves to d8.
     */
    public static final double parametricCurveWithOffsets(double d, double d2, double d3, double d4, double d5, double d6, double d7, double d8) {
        return d >= d5 ? Math.pow(d2 * d + d3, d8) + d6 : d4 * d + d7;
    }

    /**
     * Applies the curve to the magnitude and copies the input's sign back, making it
     * odd-symmetric: with the inverseParametricCurve example values, -0.25 gives -0.5.
     */
    public static final double signedInverseParametricCurve(double d, double d2, double d3, double d4, double d5, double d6) {
        double d7 = d >= 0.0 ? d : -d;
        return Math.copySign(ColorMath.inverseParametricCurve(d7, d2, d3, d4, d5, d6), d);
    }

    /**
     * Forward counterpart of the signed inverse, so -0.5 gives -0.25 with the same values.
     */
    public static final double signedParametricCurve(double d, double d2, double d3, double d4, double d5, double d6) {
        double d7 = d >= 0.0 ? d : -d;
        return Math.copySign(ColorMath.parametricCurve(d7, d2, d3, d4, d5, d6), d);
    }

    public static final boolean isApproximatelyEqual(AsyncHttpStack asyncHttpStack, AsyncHttpStack asyncHttpStack2) {
        Checks.requireNonNull(asyncHttpStack, "");
        Checks.requireNonNull(asyncHttpStack2, "");
        // The same instance short-circuits to true; otherwise both the create() and the values()
        // results must differ by less than 0.001.
        return asyncHttpStack == asyncHttpStack2 ? true : Math.abs(asyncHttpStack.create() - asyncHttpStack2.create()) < 0.001f && Math.abs(asyncHttpStack.values() - asyncHttpStack2.values()) < 0.001f;
    }

    /**
     * Loops over fArray's length, so fArray2 must be at least as long. A pair of elements passes
     * when Float.compare reports them equal, which also pairs NaN with NaN, or when they differ by
     * no more than 0.001.
     */
    public static final boolean matricesEqual(float[] fArray, float[] fArray2) {
        Checks.requireNonNull(fArray, "");
        Checks.requireNonNull(fArray2, "");
        if (fArray == fArray2) {
            return true;
        }
        int n = fArray.length;
        for (int i = 0; i < n; ++i) {
            float f = fArray[i];
            int n4 = i;
            boolean bl = Float.compare(f, fArray2[n4]) == 0 || !(Math.abs(f - fArray2[n4]) > 0.001f);
            if (bl) continue;
            return false;
        }
        return true;
    }

    /**
     * Computes the inverse from cofactors divided by the determinant f13. A singular matrix is not
     * detected: float division by a zero determinant gives infinite or NaN entries instead of
     * throwing. The result has fArray's length, but only its first nine slots are written.
     */
    public static final float[] invertMatrix(float[] fArray) {
        Checks.requireNonNull(fArray, "");
        float f = fArray[0];
        float f2 = fArray[3];
        float f3 = fArray[6];
        float f4 = fArray[1];
        float f5 = fArray[4];
        float f6 = fArray[7];
        float f7 = fArray[2];
        float f8 = fArray[5];
        float f9 = fArray[8];
        // f10 to f12 are the cofactors of the first row; they serve both in the determinant
        // expansion and, once divided by it, as the first output column.
        float f10 = f5 * f9 - f6 * f8;
        float f11 = f6 * f7 - f4 * f9;
        float f12 = f4 * f8 - f5 * f7;
        float f13 = f * f10 + f2 * f11 + f3 * f12;
        float[] fArray2 = new float[fArray.length];
        fArray2[0] = f10 /= f13;
        fArray2[1] = f11 /= f13;
        fArray2[2] = f12 /= f13;
        fArray2[3] = (f3 * f8 - f2 * f9) / f13;
        fArray2[4] = (f9 * f - f3 * f7) / f13;
        fArray2[5] = (f7 * f2 - f8 * f) / f13;
        fArray2[6] = (f2 * f6 - f3 * f5) / f13;
        fArray2[7] = (f3 * f4 - f6 * f) / f13;
        fArray2[8] = (f * f5 - f2 * f4) / f13;
        return fArray2;
    }

    /**
     * Returns fArray · fArray2 as a new column-major array, so applying the result to a vector
     * applies fArray2 first and fArray second; neither input is changed.
     */
    public static final float[] multiply3x3(float[] fArray, float[] fArray2) {
        Checks.requireNonNull(fArray, "");
        Checks.requireNonNull(fArray2, "");
        float f = fArray[0];
        float f2 = fArray2[0];
        float f3 = fArray[3];
        float f4 = fArray2[1];
        float f5 = fArray[6];
        float f6 = fArray2[2];
        float f7 = fArray[1];
        float f8 = fArray[4];
        float f9 = fArray[7];
        float f10 = fArray[2];
        float f11 = fArray[5];
        float f12 = fArray[8];
        float f13 = fArray2[3];
        float f14 = fArray2[4];
        float f15 = fArray2[5];
        float f16 = fArray2[6];
        float f17 = fArray2[7];
        float f18 = fArray2[8];
        return new float[]{f * f2 + f3 * f4 + f5 * f6, f7 * f2 + f8 * f4 + f9 * f6, f10 * f2 + f11 * f4 + f12 * f6, f13 * f + f14 * f3 + f15 * f5, f13 * f7 + f14 * f8 + f15 * f9, f13 * f10 + f14 * f11 + f15 * f12, f * f16 + f3 * f17 + f5 * f18, f7 * f16 + f8 * f17 + f9 * f18, f10 * f16 + f11 * f17 + f12 * f18};
    }

    /**
     * Overwrites fArray2 with matrix times vector and returns that same array. The three
     * components are copied into locals first, so every row still reads the original values.
     */
    public static final float[] multiplyVectorInPlace(float[] fArray, float[] fArray2) {
        Checks.requireNonNull(fArray, "");
        Checks.requireNonNull(fArray2, "");
        float f = fArray2[0];
        float f2 = fArray2[1];
        float f3 = fArray2[2];
        fArray2[0] = fArray[0] * f + f2 * fArray[3] + f3 * fArray[6];
        fArray2[1] = fArray[1] * f + f2 * fArray[4] + f3 * fArray[7];
        fArray2[2] = fArray[2] * f + f2 * fArray[5] + f3 * fArray[8];
        return fArray2;
    }

    /**
     * transformX, transformY and transformZ each return one component of the matrix times (f, f2,
     * f3) without allocating; X uses row 0, at indices 0, 3 and 6.
     */
    public static final float transformX(float[] fArray, float f, float f2, float f3) {
        Checks.requireNonNull(fArray, "");
        return f * fArray[0] + f2 * fArray[3] + f3 * fArray[6];
    }

    public static final float transformY(float[] fArray, float f, float f2, float f3) {
        Checks.requireNonNull(fArray, "");
        return f * fArray[1] + f2 * fArray[4] + f3 * fArray[7];
    }

    public static final float transformZ(float[] fArray, float f, float f2, float f3) {
        Checks.requireNonNull(fArray, "");
        return f * fArray[2] + f2 * fArray[5] + f3 * fArray[8];
    }

    /**
     * Computes diag(fArray) · fArray2: each row r of fArray2 is scaled by fArray[r], so indices 0,
     * 3 and 6 use fArray[0]. Only the first three entries of fArray are read.
     */
    public static final float[] multiplyDiagonal(float[] fArray, float[] fArray2) {
        Checks.requireNonNull(fArray, "");
        Checks.requireNonNull(fArray2, "");
        float f = fArray[0];
        float f2 = fArray2[0] * f;
        float f3 = fArray[1];
        float f4 = fArray2[1] * f3;
        float f5 = fArray[2];
        return new float[]{f2, f4, fArray2[2] * f5, fArray2[3] * f, fArray2[4] * f3, fArray2[5] * f5, f * fArray2[6], f3 * fArray2[7], f5 * fArray2[8]};
    }

    /**
     * Builds M⁻¹ · diag(ratio) · M, where M is fArray and ratio is the destination white point
     * divided, component by component, by the source white point after both pass through M. Both
     * white-point arrays are overwritten in place.
     */
    public static final float[] computeAdaptationMatrix(float[] fArray, float[] fArray2, float[] fArray3) {
        Checks.requireNonNull(fArray, "");
        Checks.requireNonNull(fArray2, "");
        Checks.requireNonNull(fArray3, "");
        float[] fArray4 = ColorMath.multiplyVectorInPlace(fArray, fArray2);
        float[] fArray5 = ColorMath.multiplyVectorInPlace(fArray, fArray3);
        // A zero component in the transformed source white point yields an infinite or NaN ratio,
        // because float division does not throw.
        float[] fArray6 = new float[]{fArray5[0] / fArray4[0], fArray5[1] / fArray4[1], fArray5[2] / fArray4[2]};
        fArray2 = ColorMath.multiplyDiagonal(fArray6, fArray);
        fArray3 = ColorMath.invertMatrix(fArray);
        return ColorMath.multiply3x3(fArray3, fArray2);
    }
}
