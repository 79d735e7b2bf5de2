/*
 * Byte-array encrypt and decrypt contract; both may throw GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface TwoWayByteCipher {
    byte[] decrypt(byte[] input) throws GeneralSecurityException;

    byte[] encrypt(byte[] input) throws GeneralSecurityException;
}
