/*
 * For a string id, reports whether it is enabled, or returns a CryptoPrimitive and may throw
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface ThreeDsSupport {
    CryptoPrimitive check(String id) throws GeneralSecurityException;

    boolean isEnabled(String id);
}
