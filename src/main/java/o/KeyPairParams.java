/*
 * Holds a public and a private key as byte arrays and encodes them as a sequence of a zero integer
 * followed by the two keys as octet strings.
 */
package o;

public class KeyPairParams extends EncodableObject {
    private final byte[] publicKey;
    private final byte[] privateKey;
    
    @Override
    public EncodedPrimitive toPrimitive() {
        final EncodableVector vector = new EncodableVector();
        // Decoders depend on this order: the zero integer first, then the public key, then the
        // private key.
        vector.add(new EncodedInteger(0L));
        vector.add(new EncodedOctetString(publicKey));
        vector.add(new EncodedOctetString(privateKey));
        return new EncodedSequence(vector);
    }
    
    public KeyPairParams(final byte[] publicKey, final byte[] privateKey) {
        this.publicKey = ArrayCopier.copy(publicKey);
        this.privateKey = ArrayCopier.copy(privateKey);
    }
}
