/*
 * Reads PEM text one object at a time and turns each recognised object into a KeyPair. Public keys
 * and certificates yield pairs whose private half is null. Private keys that are not RSA CRT keys
 * yield pairs whose public half is null. Other object types are skipped. The loop stops when the
 * parser returns null, and any failure, checked or not, is rethrown as a PemParseException.
 */
package o;

import java.io.StringReader;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

class PemKeyPairParser {
    /**
     * One converter is shared by all the conversion helpers below.
     */
    private static final JcaPEMKeyConverter converter = new JcaPEMKeyConverter();

    static List<KeyPair> parseKeyPairs(final String pemString) throws PemParseException {
        final StringReader reader = new StringReader(pemString);
        PEMParser parser = new PEMParser(reader);
        List<KeyPair> keypairs = new ArrayList<>();
        while (true) {
            try {
                // readObject returns null at end of input; objects matching none of the branches
                // are dropped, so the list can hold fewer entries than the text has PEM blocks.
                Object parsed = parser.readObject();
                if (parsed instanceof PemPublicKeyInfo) {
                    PemPublicKeyInfo pub = (PemPublicKeyInfo) parsed;
                    keypairs.add(keyPairFromPublicKeyInfo(pub));
                } else if (parsed instanceof X509CertificateHolder) {
                    keypairs.add(keyPairFromCertificate((X509CertificateHolder) parsed));
                } else if (parsed instanceof PEMKeyPair) {
                    keypairs.add(keyPairFromPem((PEMKeyPair) parsed));
                } else if (parsed instanceof PemPrivateKeyInfo) {
                    keypairs.add(keyPairFromPrivateKeyInfo((PemPrivateKeyInfo)parsed));
                }
                // The null test can sit after the branches because null matches no instanceof
                // check, so end of input adds nothing before the loop exits.
                if(parsed == null)
                    break;
            } catch (final Exception e) {
                // Wrapping here discards the pairs already collected, so callers get either the
                // whole list or an exception.
                throw new PemParseException(e.getMessage(), e);
            }
        }
        // Pairs appear in the same order as their objects in the PEM text.
        return keypairs;
    }

    private static KeyPair keyPairFromPublicKeyInfo(final PemPublicKeyInfo publicKey)
            throws PEMException {
        final PublicKey pub = converter.getPublicKey((SubjectPublicKeyInfo) publicKey);
        return new KeyPair(pub, null);
    }

    private static KeyPair keyPairFromCertificate(final X509CertificateHolder holder) throws PEMException {
        // A certificate contributes only its subject public key.
        SubjectPublicKeyInfo publicKeyInfo = holder.getSubjectPublicKeyInfo();
        final PublicKey pub = converter.getPublicKey(publicKeyInfo);
        return new KeyPair(pub, null);
    }

    private static KeyPair keyPairFromPem(PEMKeyPair key) throws PEMException {
        return converter.getKeyPair(key);
    }

    private static KeyPair keyPairFromPrivateKeyInfo(PemPrivateKeyInfo privKey) throws PEMException, NoSuchAlgorithmException, InvalidKeySpecException {
        // Casting through Object moves the type check to run time, where a mismatch throws
        // ClassCastException, which parseKeyPairs wraps.
        final PrivateKey privateKey = converter.getPrivateKey((PrivateKeyInfo) (Object) privKey);
        final boolean isRSAKey = privateKey instanceof RSAPrivateCrtKey;
        if(isRSAKey) {
            // an RSA CRT private key carries the public exponent, so the public key can be rebuilt
            final RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(
                    ((RSAPrivateCrtKey) privateKey).getModulus(), ((RSAPrivateCrtKey)privateKey).getPublicExponent());
            // Throws NoSuchAlgorithmException if no installed provider supports RSA; parseKeyPairs
            // wraps it.
            final KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = factory.generatePublic(publicKeySpec);
            return new KeyPair(publicKey, privateKey);
        }
        // Private keys of other types carry no public data used here, so the public half is null.
        return new KeyPair(null, privateKey);
    }

}
