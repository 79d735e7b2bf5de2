/*
 * MAC operations: compute returns a tag for input, and check tests expected against input, both
 * able to throw GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface TinkMac {
    void check(byte[] expected, byte[] input) throws GeneralSecurityException;

    byte[] compute(byte[] input) throws GeneralSecurityException;
}
