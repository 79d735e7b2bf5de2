/*
 * A numeric value that can be read both as a BigInteger and as an int.
 */
package o;

import java.math.BigInteger;

public interface NumericValue {
    BigInteger getBigInteger();

    int getIntValue();
}
