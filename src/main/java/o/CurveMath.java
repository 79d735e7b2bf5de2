/*
 * Provides stateless static helpers for elliptic-curve work. They cover scalar multiplication by
 * binary double-and-add, batched field inversion that shares a single invert call, tests for prime
 * and binary fields and curves, and moving a point onto a matching curve. multiply and batchInvert
 * work only through the CurvePoint and FieldElement operations they call.
 */
package o;

import java.math.BigInteger;

public class CurveMath {
    // Double-and-add multiplication of a point by the magnitude of the scalar, negated for negative scalars.
    public static CurvePoint multiply(CurvePoint curvePoint, BigInteger bigInteger) {
        BigInteger magnitude = bigInteger.abs();
        CurvePoint result = curvePoint.getCurve().getIdentity();
        // A zero scalar has bit length 0, so the identity comes back unchanged and negate is
        // skipped because signum is 0.
        int bitLength = magnitude.bitLength();
        if (bitLength > 0) {
            if (magnitude.testBit(0)) {
                result = curvePoint;
            }
            // Each pass doubles curvePoint to 2^bit times the input and adds it when that bit is
            // set; scalar 5 (binary 101) starts at P, skips 2P, then adds 4P for 5P.
            for (int bit = 1; bit < bitLength; bit++) {
                curvePoint = curvePoint.twice();
                if (magnitude.testBit(bit)) {
                    result = result.add(curvePoint);
                }
            }
        }
        return bigInteger.signum() < 0 ? result.negate() : result;
    }

    // Inverts length elements starting at offset in place using a single inversion; a non-null scale
    // is multiplied into the common product before inverting.
    public static void batchInvert(FieldElement[] elements, int offset, int length, FieldElement scale) {
        // products[i] holds the running product of elements offset through offset+i; length must
        // be at least 1 because products[0] is written unconditionally.
        FieldElement[] products = new FieldElement[length];
        products[0] = elements[offset];
        int last = 0;
        for (; last + 1 < length; last++) {
            products[last + 1] = products[last].multiply(elements[offset + last + 1]);
        }
        if (scale != null) {
            // Folding scale into the final product makes every output also carry a factor of
            // scale's inverse.
            products[last] = products[last].multiply(scale);
        }
        FieldElement inverse = products[last].invert();
        // Walking down, products[previous] times the current inverse cancels every factor except
        // elements[index], and multiplying by the original removes that factor for the next step;
        // for a and b, inverse 1/(ab) gives b the value a/(ab)=1/b, then becomes 1/a for the
        // offset slot.
        while (last > 0) {
            int previous = last - 1;
            int index = last + offset;
            FieldElement original = elements[index];
            elements[index] = products[previous].multiply(inverse);
            inverse = inverse.multiply(original);
            last = previous;
        }
        elements[offset] = inverse;
    }

    public static boolean isPrimeField(NumericValue numericValue) {
        return numericValue.getDimension() == 1;
    }

    public static boolean isPrimeCurve(Curve curve) {
        return isPrimeField(curve.getField());
    }

    public static boolean isBinaryField(NumericValue numericValue) {
        // All three conditions must hold: dimension above 1, characteristic equal to
        // CurveConstants.TWO, and an ExtensionField instance.
        if (numericValue.getDimension() <= 1 || !numericValue.getCharacteristic().equals(CurveConstants.TWO)) {
            return false;
        }
        if (numericValue instanceof ExtensionField) {
            return true;
        }
        return false;
    }

    public static boolean isBinaryCurve(Curve curve) {
        return isBinaryField(curve.getField());
    }

    public static CurvePoint convertPoint(Curve curve, CurvePoint curvePoint) {
        try {
            // A point from a matching curve is imported; any other point leads to an
            // IllegalArgumentException.
            if (curve.matches(curvePoint.getCurve())) {
                return curve.importPoint(curvePoint);
            }
            Throwable exception;
            // The exception is created reflectively; a wrapped failure is unwrapped to its cause.
            try {
                Object[] args = {"Point must be on the same curve"};
                exception = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            throw exception;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through sneakyThrow unchanged; since
            // sneakyThrow always throws, this throw statement only closes the path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
