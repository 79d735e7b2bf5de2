/*
 * Provides deterministic authenticated encryption in the AES-SIV style with a 64-byte key. The
 * first half of the key feeds the PRF used by s2v, and the second half keys AES in CTR mode.
 * invoke computes a 16-byte synthetic IV over the associated data and the plaintext, CTR-encrypts
 * the plaintext under that IV, and returns the IV followed by the encrypted bytes. create splits
 * off that IV, decrypts the rest, recomputes s2v and returns the plaintext only if both values
 * match. JCE classes and exceptions are reached through reflection, and any reflective failure is
 * rethrown as its cause when it has one.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collection;

public final class AesSivCipher implements getSupportsLoyalty {
    public static final setMinimumdeliveryorderOD.values ALGORITHM;
    private static final Collection<Integer> VALID_KEY_SIZES;
    private static final byte[] ZERO_BLOCK;
    private static final byte[] ONE_BLOCK;
    private final byte[] ctrKey;
    private final setMessageCode prf;

    public AesSivCipher(byte[] key) throws GeneralSecurityException {
        // When ALGORITHM reports no compatibility, construction always fails with the FIPS-mode
        // message and no key material is kept.
        if (ALGORITHM.isCompatible()) {
            if (VALID_KEY_SIZES.contains(key.length)) {
                // A 64-byte key splits into bytes 0 to 31 for the PRF and bytes 32 to 63 for CTR,
                // so the two roles never share key bytes.
                byte[] macKey = Arrays.copyOfRange(key, 0, key.length / 2);
                this.ctrKey = Arrays.copyOfRange(key, key.length / 2, key.length);
                this.prf = new setMessageCode(macKey);
                return;
            }
            try {
                throw ((Throwable) Class.forName("java.security.InvalidKeyException").getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{"invalid key size: " + key.length + " bytes; key must have 64 bytes"}));
            } catch (Throwable th) {
                // Failures of the reflective calls are reported by their cause
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }
        try {
            throw ((Throwable) Class.forName("java.security.GeneralSecurityException").getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{"Can not use AES-SIV in FIPS-mode."}));
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw sneakyThrow(cause != null ? cause : th);
        }
    }

    /**
     * s2v builds the synthetic IV: with no inputs, it is the PRF of ONE_BLOCK. Otherwise it starts
     * from the PRF of ZERO_BLOCK and folds each input except the last into the running value with
     * getFrequencyCurrentCount.invoke and getSingleSSOToken.valueOf.
     */
    private byte[] s2v(byte[]... inputs) throws GeneralSecurityException {
        if (inputs.length == 0) {
            return this.prf.values(ONE_BLOCK, 16);
        }
        byte[] result = this.prf.values(ZERO_BLOCK, 16);
        for (byte[] block : Arrays.copyOf(inputs, inputs.length - 1)) {
            // A null input before the last one counts as an empty array. This is how a null
            // associatedData passed from invoke or create is handled.
            if (block == null) {
                block = new byte[0];
            }
            result = getSingleSSOToken.valueOf(getFrequencyCurrentCount.invoke(result), this.prf.values(block, 16));
        }
        byte[] last = inputs[inputs.length - 1];
        // The last input is combined one of two ways. One that is at least 16 bytes long goes
        // through getSingleSSOToken.values with the running value. A shorter one is padded with
        // getFrequencyCurrentCount.create and combined with the transformed running value. Either
        // result is then run through the PRF again.
        return this.prf.values(last.length >= 16 ? getSingleSSOToken.values(last, result) : getSingleSSOToken.valueOf(getFrequencyCurrentCount.create(last), getFrequencyCurrentCount.invoke(result)), 16);
    }

    @Override
    public byte[] invoke(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The limit keeps the output length, plaintext plus 16 IV bytes, within int range. For
        // example, Integer.MAX_VALUE - 16 bytes is the largest accepted plaintext.
        if (plaintext.length <= Integer.MAX_VALUE - 16) {
            Object cipher = getThirdPartySSOToken.create.values("AES/CTR/NoPadding");
            byte[] s2v = s2v(associatedData, plaintext);
            // The IV is a copy, so the masked bits do not alter s2v, which must be emitted
            // unchanged as the tag.
            byte[] iv = (byte[]) s2v.clone();
            // Clear the two bits of the synthetic IV that must be zero for the CTR counter
            iv[8] = (byte) (iv[8] & 127);
            iv[12] = (byte) (iv[12] & 127);
            byte[] encrypted;
            try {
                Object keySpec = Class.forName("javax.crypto.spec.SecretKeySpec").getDeclaredConstructor(new Class[]{byte[].class, String.class}).newInstance(new Object[]{this.ctrKey, "AES"});
                Object ivSpec = Class.forName("javax.crypto.spec.IvParameterSpec").getDeclaredConstructor(new Class[]{byte[].class}).newInstance(new Object[]{iv});
                // Mode 1 is Cipher.ENCRYPT_MODE. At 221, mode 2 is DECRYPT_MODE.
                Class.forName("javax.crypto.Cipher").getMethod("init", new Class[]{Integer.TYPE, Class.forName("java.security.Key"), Class.forName("java.security.spec.AlgorithmParameterSpec")}).invoke(cipher, new Object[]{Integer.valueOf(1), keySpec, ivSpec});
                encrypted = (byte[]) Class.forName("javax.crypto.Cipher").getMethod("doFinal", new Class[]{byte[].class}).invoke(cipher, new Object[]{plaintext});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
            // The unmasked 16-byte s2v value comes first, which is the layout that create reads
            // back.
            return getSingleSSOToken.valueOf(s2v, encrypted);
        }
        try {
            throw ((Throwable) Class.forName("java.security.GeneralSecurityException").getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{"plaintext too long"}));
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw sneakyThrow(cause != null ? cause : th);
        }
    }

    @Override
    public byte[] create(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Anything shorter than 16 bytes cannot hold the synthetic IV and is rejected before any
        // decryption.
        if (ciphertext.length >= 16) {
            Object cipher = getThirdPartySSOToken.create.values("AES/CTR/NoPadding");
            byte[] expectedIv = Arrays.copyOfRange(ciphertext, 0, 16);
            byte[] iv = (byte[]) expectedIv.clone();
            // The same bits are cleared as during encryption, so the CTR counter starts from the
            // same block.
            iv[8] = (byte) (iv[8] & 127);
            iv[12] = (byte) (iv[12] & 127);
            try {
                Object keySpec = Class.forName("javax.crypto.spec.SecretKeySpec").getDeclaredConstructor(new Class[]{byte[].class, String.class}).newInstance(new Object[]{this.ctrKey, "AES"});
                Object ivSpec = Class.forName("javax.crypto.spec.IvParameterSpec").getDeclaredConstructor(new Class[]{byte[].class}).newInstance(new Object[]{iv});
                Class.forName("javax.crypto.Cipher").getMethod("init", new Class[]{Integer.TYPE, Class.forName("java.security.Key"), Class.forName("java.security.spec.AlgorithmParameterSpec")}).invoke(cipher, new Object[]{Integer.valueOf(2), keySpec, ivSpec});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
            // A ciphertext of exactly 16 bytes gives an empty body here, which decrypts to an
            // empty plaintext.
            byte[] encrypted = Arrays.copyOfRange(ciphertext, 16, ciphertext.length);
            byte[] decrypted;
            try {
                decrypted = (byte[]) Class.forName("javax.crypto.Cipher").getMethod("doFinal", new Class[]{byte[].class}).invoke(cipher, new Object[]{encrypted});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
            // If doFinal gave null for an empty body and setThirdPartySSOToken.valueOf holds, an
            // empty array is used instead, so s2v receives a non-null last input.
            if (encrypted.length == 0 && decrypted == null && setThirdPartySSOToken.valueOf()) {
                decrypted = new byte[0];
            }
            // The plaintext is released only after the IV recomputed from the associated data and
            // the decrypted bytes matches the stored one. Any change to either part fails here.
            if (getSingleSSOToken.invoke(expectedIv, s2v(associatedData, decrypted))) {
                return decrypted;
            }
            try {
                throw ((Throwable) Class.forName("javax.crypto.AEADBadTagException").getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{"Integrity check failed."}));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }
        try {
            throw ((Throwable) Class.forName("java.security.GeneralSecurityException").getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{"Ciphertext too short."}));
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw sneakyThrow(cause != null ? cause : th);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ALGORITHM = setMinimumdeliveryorderOD.values.ALGORITHM_NOT_FIPS;
        // Only 64 is accepted, so both halves of the key are 32 bytes.
        VALID_KEY_SIZES = Arrays.asList(new Integer[]{Integer.valueOf(64)});
        ZERO_BLOCK = new byte[16];
        ONE_BLOCK = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 1};
    }
}
