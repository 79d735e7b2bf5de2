/*
 * Turns X.509 certificates from raw bytes or PEM text into X509Certificate objects. parseStrict
 * reaches CertificateFactory through reflection and unwraps the reflective wrappers so the real
 * failure surfaces. parse(byte[]) converts CertificateException into null. parse(String) cuts the
 * body out of the first PEM block, strips whitespace, decodes it through RemoteOrdersDataStore and
 * parses the resulting bytes.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class CertificateParser {
    /**
     * When set, the factory is requested from this provider instead of the platform default.
     */
    private static Provider defaultProvider;

    public static X509Certificate parse(byte[] certificate) {
        try {
            // Only CertificateException becomes null; other throwables rethrown by parseStrict
            // still propagate.
            return parseStrict(certificate);
        } catch (CertificateException e) {
            return null;
        }
    }

    public static X509Certificate parseStrict(byte[] certificate) throws CertificateException {
        try {
            // Null or empty input returns null instead of throwing.
            if (certificate == null || certificate.length == 0) {
                return null;
            }
            Provider provider = defaultProvider;
            Object certificateFactory;
            Object result;
            try {
                if(provider != null) {
                    certificateFactory = Class.forName("java.security.cert.CertificateFactory")
                            .getMethod("getInstance", String.class, Class.forName("java.security.Provider")).invoke(null,"X.509", provider);
                }else{
                    certificateFactory = Class.forName("java.security.cert.CertificateFactory")
                            .getMethod("getInstance", String.class).invoke(null,"X.509");
                }
                result = Class.forName("java.security.cert.CertificateFactory")
                        .getMethod("generateCertificate", InputStream.class).invoke(certificateFactory,new ByteArrayInputStream(certificate));
            } catch (Throwable reflectionError) {
                // Method.invoke wraps the factory's own exception in InvocationTargetException, so
                // its cause is thrown to keep the CertificateException visible to callers.
                throw unwrap(reflectionError);
            }
            if (Class.forName("java.security.cert.X509Certificate").isInstance(result)) {
                return (X509Certificate) result;
            }
            Throwable notX509;
            try {
                String type = (String) Class.forName("java.security.cert.Certificate").getMethod("getType").invoke(result);
                notX509 = (Throwable) Class.forName("java.security.cert.CertificateException")
                        .getDeclaredConstructor(String.class).newInstance("Not a X.509 certificate: " + type);
            } catch (Throwable reflectionError) {
                throw unwrap(reflectionError);
            }
            // A certificate of another type is reported as a CertificateException carrying its
            // type name.
            throw notX509;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw rethrow(e);
        }
    }

    public static X509Certificate parse(String certificatePem) {
        final String BEGIN = "-----BEGIN CERTIFICATE-----";
        final String END = "-----END CERTIFICATE-----";
        if (certificatePem == null || certificatePem.isEmpty()) {
            return null;
        }

        int start = certificatePem.indexOf(BEGIN);
        if (start < 0) {
            return null;
        }

        start += BEGIN.length();
        // END is searched only after BEGIN, so an END marker before it is ignored and only the
        // first block is used; a body split over lines AB and CD becomes ABCD once whitespace is
        // removed.
        certificatePem = certificatePem.substring(start);
        int end = certificatePem.indexOf(END);
        if (end < 0) {
            return null;
        }
        certificatePem = certificatePem.substring(0, end).replaceAll("\\s", "");

        return parse(new RemoteOrdersDataStore(certificatePem).decode());
    }

    // Reflection failures are reported as their cause when there is one
    private static Throwable unwrap(Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
            return cause;
        }
        return e;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
