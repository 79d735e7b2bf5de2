/*
 * A factory contract that builds a getResultData from strings, a flag, a list of X509
 * certificates, a public key and two further objects.
 */
package o;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.List;

public interface ThreeDs2TransactionFactory {
    getResultData create(stopForeground stopforeground, String str, String str2, boolean z, String str3, List<? extends X509Certificate> list, PublicKey publicKey, String str4, setRequestedOrientation setrequestedorientation);
}
