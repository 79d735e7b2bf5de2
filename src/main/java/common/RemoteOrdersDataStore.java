package common;

import java.util.Base64;

/**
 * The Base64 body of a PEM block, as CertificateParser passes it (whitespace removed): decode gives
 * its bytes, or null where the text is no Base64, which CertificateParser.parse then answers with
 * null.
 */
public final class RemoteOrdersDataStore {
    private final String encoded;

    public RemoteOrdersDataStore(String encoded) {
        this.encoded = encoded;
    }

    public byte[] decode() {
        try {
            return Base64.getDecoder().decode(encoded);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
