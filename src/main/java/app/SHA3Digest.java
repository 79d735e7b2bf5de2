/*
 * SHA-3 built on a Keccak core. The constructor admits only 224, 256, 384 or 512 output bits, with
 * 256 by default, and doFinal absorbs the two-bit SHA-3 suffix before the Keccak finish.
 */
package app;

public class SHA3Digest extends KeccakDigest {
    @Override
    public String getAlgorithmName() {
        return "SHA3-" + this.fixedOutputLength;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        absorbBits(2, 2);
        return super.doFinal(out, outOff);
    }

    private static int checkBitLength(int bitLength) {
        switch (bitLength) {
            case 224:
            case 256:
            case 384:
            case 512:
                return bitLength;
            default:
                // Any other length, such as 128, fails here, before the Keccak superclass
                // constructor runs.
                throw new IllegalArgumentException("'bitLength' " + bitLength + " not supported for SHA-3");
        }
    }

    public SHA3Digest(int bitLength) {
        super(checkBitLength(bitLength));
    }

    public SHA3Digest() {
        this(256);
    }
}
