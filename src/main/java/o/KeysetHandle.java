/*
 * Holds a Keyset that leaves the handle only in encrypted form or as primitives built from its
 * enabled keys. read decrypts an EncryptedKeyset with the given Aead and associated data, write
 * encrypts and attaches key info, and both reject empty input. getPrimitive turns enabled keys
 * into primitives, marks the primary, and wraps the set with a wrapper looked up for the requested
 * class, using the shared KeyManagerRegistry.
 */
package o;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetHandle {

    private final Keyset keyset;

    private final KeyManagerRegistry registry;

    private KeysetHandle(Keyset keysetValue) {
        keyset = keysetValue;
        registry = KeyManagerRegistry.INSTANCE;
    }

    /**
     * Package-private path that rejects a null or key-less keyset before wrapping it; read reaches
     * the constructor only after decryptKeyset has made the same check.
     */
    static final KeysetHandle fromKeyset(Keyset keysetValue) throws GeneralSecurityException {
        validateKeyset(keysetValue);
        return new KeysetHandle(keysetValue);
    }

    Keyset getKeyset() {
        return keyset;
    }

    public KeysetInfo getKeysetInfo() {
        return KeysetInfoFactory.create(keyset);
    }

    public static final KeysetHandle read(KeysetReader reader, Aead masterFeedbackKey) throws GeneralSecurityException, IOException {
        // Uses an empty associated-data array, matching the two-argument write overload.
        return read(reader, masterFeedbackKey, new byte[0]);
    }

    public static final KeysetHandle read(KeysetReader reader, Aead masterFeedbackKey, byte[] associatedData) throws GeneralSecurityException, IOException {
        EncryptedKeyset keysetValue = reader.read();
        // Checks only that ciphertext is present; whether the plaintext holds any keys is checked
        // inside decryptKeyset.
        validateEncryptedKeyset(keysetValue);
        return new KeysetHandle(decryptKeyset(keysetValue, masterFeedbackKey, associatedData));
    }

    public void write(KeysetWriter writer, Aead masterFeedbackKey) throws GeneralSecurityException, IOException {
        write(writer, masterFeedbackKey, new byte[0]);
    }

    public void write(KeysetWriter writer, Aead masterFeedbackKey, byte[] associatedData) throws GeneralSecurityException, IOException {
        writer.write(encryptKeyset(keyset, masterFeedbackKey, associatedData));
    }

    private static EncryptedKeyset encryptKeyset(Keyset keysetValue, Aead masterFeedbackKey, byte[] associatedData) throws GeneralSecurityException {
        // The plaintext is the keyset's serialized bytes, bound to associatedData by the Aead.
        byte[] encryptedKeyset = masterFeedbackKey.encrypt(keysetValue.toByteArray(), associatedData);
        // Decrypt again to verify that the keyset survives the round trip
        try {
            Keyset decryptedKeyset = Keyset.parseFrom(masterFeedbackKey.decrypt(encryptedKeyset, associatedData), ExtensionRegistryLite.getEmptyRegistry());
            // Any mismatch after parsing aborts the write, so nothing reaches the writer.
            if (!decryptedKeyset.equals(keysetValue)) {
                throw new GeneralSecurityException("cannot encrypt keyset");
            }
        } catch (InvalidKeysetException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
        // The result merges the ciphertext with key info from KeysetInfoFactory for the same
        // keyset.
        return (EncryptedKeyset) EncryptedKeyset.newBuilder().mergeFrom(ByteString.copyFrom(encryptedKeyset)).mergeFrom(KeysetInfoFactory.create(keysetValue)).build();
    }

    private static Keyset decryptKeyset(EncryptedKeyset keysetValue, Aead masterFeedbackKey, byte[] associatedData) throws GeneralSecurityException {
        try {
            byte[] decryptedKeyset = masterFeedbackKey.decrypt(keysetValue.getEncryptedKeyset().toByteArray(), associatedData);
            Keyset parsedKeyset = Keyset.parseFrom(decryptedKeyset, ExtensionRegistryLite.getEmptyRegistry());
            // Authenticated content that holds no keys is still rejected here.
            KeysetHandle.validateKeyset(parsedKeyset);
            return parsedKeyset;
        } catch (InvalidKeysetException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
    }

    @Override
    public String toString() {
        return getKeysetInfo().toString();
    }

    private static void validateKeyset(Keyset keysetValue) throws GeneralSecurityException {
        if (keysetValue == null || keysetValue.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
    }

    private static void validateEncryptedKeyset(EncryptedKeyset keysetValue) throws GeneralSecurityException {
        if (keysetValue == null || keysetValue.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
    }

    private <B, P> P getPrimitive(Class<P> providerClass, Class<B> bClass) throws GeneralSecurityException {
        KeysetInfoFactory.validate(keyset);
        PrimitiveSetBuilder.Builder builder = PrimitiveSetBuilder.newBuilder(bClass);
        builder.setRegistry(registry);
        for (Keyset.Key key : keyset.getKeyList()) {
            // Keys in any other status are skipped, so a primary key that is not ENABLED is never
            // added as primary by this loop.
            if (key.getStatus() == KeyStatus.ENABLED) {
                Object newPrimitive = PrimitiveUtil.createPrimitive(key.getKeyData(), bClass);
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    builder.addPrimaryPrimitive(newPrimitive, key);
                } else {
                    builder.addPrimitive(newPrimitive, key);
                }
            }
        }
        return (P) PrimitiveUtil.wrap(builder.build(), providerClass);
    }

    public <P> P getPrimitive(Class<P> providerClass) throws GeneralSecurityException {
        // The wrapper class found for the requested type becomes the per-key primitive type; with
        // none found, the call fails before any primitive is built.
        Class bClass = PrimitiveUtil.getWrapper(providerClass);
        if (bClass != null) {
            return (P) getPrimitive(providerClass, bClass);
        }
        throw new GeneralSecurityException("No wrapper found for " + providerClass.getName());
    }
}
