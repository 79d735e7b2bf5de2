/*
 * Holds key bytes wrapped by ByteArrayWrapper.copyOf and is built only through create with a
 * non-null access token; value returns the wrapped size.
 */
package o;

public final class SecretKeyMaterial {
    private final ByteArrayWrapper store;

    private SecretKeyMaterial(ByteArrayWrapper bytes) {
        this.store = bytes;
    }

    public static SecretKeyMaterial create(byte[] keyBytes, SecretAccessToken access) {
        if (access != null) {
            return new SecretKeyMaterial(ByteArrayWrapper.copyOf(keyBytes));
        }
        // A null token is rejected before any key material is built.
        throw new NullPointerException("SecretKeyAccess required");
    }

    public int value() {
        return this.store.size();
    }
}
