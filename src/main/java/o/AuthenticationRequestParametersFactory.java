/*
 * Declares one creation method taking two strings, two public keys, a parameter object and a
 * continuation.
 */
package o;

import java.security.PublicKey;

public interface AuthenticationRequestParametersFactory {
    Object create(String str, PublicKey publicKey, String str2, stopForeground params, PublicKey publicKey2, setOnDateChangedListener<? super shouldUpRecreateTask> continuation);
}
