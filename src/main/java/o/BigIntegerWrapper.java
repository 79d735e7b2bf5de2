/*
 * Wraps a BigInteger as a NumericValue. values() returns the number, equality and hashing follow
 * the wrapped number, and valueOf() returns the constant 1.
 */
package o;

import java.math.BigInteger;

class BigIntegerWrapper implements NumericValue {
    protected final BigInteger value;

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public BigInteger values() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // This is an instanceof test, not an exact class check, so a subclass instance holding the
        // same number also counts as equal.
        if (!(obj instanceof BigIntegerWrapper)) {
            return false;
        }
        BigIntegerWrapper bigIntegerWrapper = (BigIntegerWrapper) obj;
        return value.equals(bigIntegerWrapper.value);
    }

    BigIntegerWrapper(BigInteger bigInteger) {
        value = bigInteger;
    }

    @Override
    public int valueOf() {
        return 1;
    }
}
