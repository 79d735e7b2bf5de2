/*
 * Gives each of seven JCA engine classes (Cipher, Signature, Mac, MessageDigest, KeyFactory,
 * KeyAgreement, KeyPairGenerator) a nested factory returning a new instance for an algorithm name.
 * Callers choose a factory by the engine type they need and call get with a name and an optional
 * Provider. The only branch in every factory is whether a provider was passed, and a missing
 * algorithm surfaces as the GeneralSecurityException that getInstance throws.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/** Creates JCA engine instances; a null provider means the default provider. */
public interface ProviderFactory<T> {
    /**
     * str is the algorithm name that the engine's getInstance accepts, such as a transformation
     * string for Cipher or an algorithm name for MessageDigest.
     */
    T get(String str, Provider provider) throws GeneralSecurityException;

    /**
     * For Cipher the name may be a full transformation such as AES/GCM/NoPadding, and an unknown
     * padding fails with NoSuchPaddingException.
     */
    class CipherProvider implements ProviderFactory<Cipher> {
        @Override
        public Cipher get(String algorithm, Provider provider) throws GeneralSecurityException {
            // Without a provider, the JCA picks the first installed provider that supports the
            // algorithm; with one, only that provider is asked, and it fails if that provider
            // lacks the algorithm.
            if (provider == null) {
                return Cipher.getInstance(algorithm);
            }
            return Cipher.getInstance(algorithm, provider);
        }
    }

    class SignatureProvider implements ProviderFactory<Signature> {
        @Override
        public Signature get(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return Signature.getInstance(algorithm);
            }
            return Signature.getInstance(algorithm, provider);
        }
    }

    class MacProvider implements ProviderFactory<Mac> {
        @Override
        public Mac get(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return Mac.getInstance(algorithm);
            }
            return Mac.getInstance(algorithm, provider);
        }
    }

    /**
     * A returned digest is a fresh instance, so each caller can feed it data without sharing state
     * with other callers.
     */
    class MessageDigestProvider implements ProviderFactory<MessageDigest> {
        @Override
        public MessageDigest get(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return MessageDigest.getInstance(algorithm);
            }
            return MessageDigest.getInstance(algorithm, provider);
        }
    }

    class KeyFactoryProvider implements ProviderFactory<KeyFactory> {
        @Override
        public KeyFactory get(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return KeyFactory.getInstance(algorithm);
            }
            return KeyFactory.getInstance(algorithm, provider);
        }
    }

    class KeyAgreementProvider implements ProviderFactory<KeyAgreement> {
        @Override
        public KeyAgreement get(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return KeyAgreement.getInstance(algorithm);
            }
            return KeyAgreement.getInstance(algorithm, provider);
        }
    }

    /**
     * The returned generator still needs initialize before use, or it falls back to provider
     * defaults.
     */
    class KeyPairGeneratorProvider implements ProviderFactory<KeyPairGenerator> {
        @Override
        public KeyPairGenerator get(String algorithm, Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return KeyPairGenerator.getInstance(algorithm);
            }
            return KeyPairGenerator.getInstance(algorithm, provider);
        }
    }

}
