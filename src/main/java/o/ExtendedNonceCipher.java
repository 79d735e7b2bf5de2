/*
 * Computes the initial ChaCha state for a 24-byte nonce given as six 32-bit words. deriveSubkey
 * mixes the stored key with nonce words 0–3 through one ChaCha shuffle, and createInitialState
 * keys a fresh state with that subkey, the counter and nonce words 4–5.
 */
package o;

import java.security.InvalidKeyException;
import java.util.Arrays;

public class ExtendedNonceCipher extends ChaChaCipherBase {
    public ExtendedNonceCipher(byte[] bArr, int i) throws InvalidKeyException {
        super(bArr, i);
    }

    @Override
    int[] createInitialState(int[] iArr, int i) {
        int i2 = nonceSizeInBytes();
        // The nonce arrives as ints, so 24 bytes means exactly 6 words; any other length throws,
        // and the message reports the length in bits as words × 32.
        if (iArr.length == i2 / 4) {
            int[] iArr2 = new int[16];
            ChaChaCore.setSigmaAndKey(iArr2, deriveSubkey(this.key, iArr));
            // Word 12 holds the block counter, word 13 stays zero, and words 14–15 take the last
            // two nonce words.
            iArr2[12] = i;
            iArr2[13] = 0;
            iArr2[14] = iArr[4];
            iArr2[15] = iArr[5];
            return iArr2;
        }
        throw new IllegalArgumentException(String.format("XChaCha20 uses %d-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonceSizeInBytes() * 8), Integer.valueOf(iArr.length * 32)));
    }

    // Derives the subkey from the key and the first four nonce words.
    static int[] deriveSubkey(int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[16];
        ChaChaCore.setSigmaAndKey(iArr3, iArr);
        iArr3[12] = iArr2[0];
        iArr3[13] = iArr2[1];
        iArr3[14] = iArr2[2];
        iArr3[15] = iArr2[3];
        ChaChaCore.shuffleState(iArr3);
        // The result is state words 0–3 followed by words 12–15 after the shuffle; moving 12–15
        // into slots 4–7 lets copyOf return all eight in one piece.
        iArr3[4] = iArr3[12];
        iArr3[5] = iArr3[13];
        iArr3[6] = iArr3[14];
        iArr3[7] = iArr3[15];
        return Arrays.copyOf(iArr3, 8);
    }

    @Override
    int nonceSizeInBytes() {
        return 24;
    }
}
