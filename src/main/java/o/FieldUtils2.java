/*
 * Factory helpers for finite-field parameters. invoke wraps a characteristic BigInteger and reuses
 * the shared TWO and THREE instances for those values. values checks an array of exponents and
 * builds a PolynomialField over TWO.
 */
package o;

import java.math.BigInteger;

public abstract class FieldUtils2 {
    static final NumericValue TWO = new BigIntegerWrapper(BigInteger.valueOf(2));
    static final NumericValue THREE = new BigIntegerWrapper(BigInteger.valueOf(3));

    /**
     * Rejects zero, negatives and 1, all of which have bit length below 2. Bit length 2 means the
     * value is 2 or 3, which maps to a cached constant: 3 has bitLength 2 and returns THREE, while
     * 5 has bitLength 3 and gets a fresh wrapper.
     */
    public static NumericValue invoke(BigInteger bigInteger) {
        int bitLength = bigInteger.bitLength();
        if (bigInteger.signum() <= 0 || bitLength < 2) {
            throw new IllegalArgumentException("'characteristic' must be >= 2");
        } else if (bitLength >= 3) {
            return new BigIntegerWrapper(bigInteger);
        } else {
            int intValue = bigInteger.intValue();
            if (intValue != 2) {
                return intValue != 3 ? new BigIntegerWrapper(bigInteger) : THREE;
            }
            return TWO;
        }
    }

    /**
     * The first exponent must be 0 and each later one strictly greater than the one before it, so
     * {0, 1, 3} passes and {0, 3, 3} throws. An empty array fails at iArr[0] with
     * ArrayIndexOutOfBoundsException.
     */
    public static ExtensionField values(int[] iArr) {
        if (iArr[0] == 0) {
            for (int i = 1; i < iArr.length; i++) {
                if (iArr[i] <= iArr[i - 1]) {
                    throw new IllegalArgumentException("Polynomial exponents must be monotonically increasing");
                }
            }
            return new PolynomialField(TWO, new ExponentPolynomial(iArr));
        }
        throw new IllegalArgumentException("Irreducible polynomials in GF(2) must have constant term");
    }
}
