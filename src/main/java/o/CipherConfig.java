/*
 * Holds an algorithm type, key, counter and IV, and builds key derivers and digest-backed sessions
 * from them. createKdf seeds a KdfCounter with the key, the IV and a fresh digest from the type's
 * provider, then sets the counter. createSession uses such a deriver at index -3 to fill a 32-byte
 * value. It then writes the key, counter, a fixed short and that value into a second fresh digest
 * and passes everything to EncryptedSession.
 */
package o;

class CipherConfig {
    private final AlgorithmType algorithmType;
    private final byte[] key;
    private final int counter;
    private final byte[] iv;
    
    EncryptedSession createSession(final LMSigParameters params, final byte[][] array) {
        // derive a 32-byte randomizer, then feed key, counter, a fixed tag and the randomizer into the digest
        final byte[] bytes = new byte[32];
        // A new deriver is made on each call, so setting its index here leaves other callers'
        // derivers untouched.
        final KdfCounter kdf = this.createKdf();
        kdf.setIndex(-3);
        kdf.derive(bytes, false);
        final HashFunction digest = CipherFactory.fromIdentifier(this.algorithmType.getProvider());
        // The order key, counter, tag, randomizer fixes the digest input; changing the order
        // changes every result.
        BigEndianWriter.writeBytes(this.getKey(), digest);
        BigEndianWriter.writeInt(this.getCounter(), digest);
        BigEndianWriter.writeShort((short) -32383, digest);
        BigEndianWriter.writeBytes(bytes, digest);
        // The session receives this digest already fed with the prefix, together with the
        // randomizer and the caller's array.
        return new EncryptedSession(this, params, digest, bytes, array);
    }
    
    public int getCounter() {
        return this.counter;
    }
    
    public AlgorithmType getAlgorithmType() {
        return this.algorithmType;
    }
    
    public byte[] getKey() {
        return this.key;
    }
    
    KdfCounter createKdf() {
        final KdfCounter kdfCounter = new KdfCounter(this.key, this.iv, CipherFactory.fromIdentifier(this.algorithmType.getProvider()));
        kdfCounter.setCounter(this.counter);
        return kdfCounter;
    }
    
    public CipherConfig(final AlgorithmType algorithmType, final byte[] key, final int counter, final byte[] iv) {
        this.algorithmType = algorithmType;
        this.key = key;
        this.counter = counter;
        this.iv = iv;
    }
}
