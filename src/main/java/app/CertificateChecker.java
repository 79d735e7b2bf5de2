/*
 * Abstract check that takes a certificate chain and a hostname and returns a certificate list, and
 * may throw SSLPeerUnverifiedException. forTrustManager gets an implementation from the platform
 * returned by TlsPlatform.Companion.get().
 */
package app;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChecker {

    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {

        private Companion() {

        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final CertificateChecker forTrustManager(X509TrustManager trustManager) {
            Checks.checkParameter(trustManager, "");
            return TlsPlatform.Companion.get().buildCertificateChecker(trustManager);
        }

    }

    public abstract List<Certificate> checkTrusted(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

}
