/*
 * Static helpers for byte arrays and messages: null checks, UTF-8 decoding, a polynomial hash of
 * byte ranges, hashes for long and boolean, and merging two DataMessage values through a builder.
 */
package app;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {
    static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY_BYTES = new byte[0];
    private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    private static final ByteInput EMPTY_TENANT = ByteInput.newInstance(EMPTY_BYTES, 0, 0, false);


    static <T> T checkNotNull(T reference) {
        if (reference != null)
            return reference;

        throw new NullPointerException();
    }

    public static boolean isValid(final byte[] bytes) {
        return ByteValidator.isValid(bytes);
    }

    public static int hashBytes(final byte[] bytes) {
        // Seeds the hash with the length and turns a 0 result into 1; for {1}, h = 1*31 + 1 = 32.
        final int hash = hash(bytes.length, bytes, 0, bytes.length);
        return hash == 0 ? 1 : hash;
    }

    static int hash(int h, final byte[] bs, final int off, final int len) {
        // Covers bs[off, off+len); bytes are signed, so 0xFF adds -1, and int overflow wraps.
        for (int i = off; i < off + len; i++) {
            h = h * 0x1f + bs[i];
        }

        return h;
    }

    static <T> T checkNotNull(final T obj, String message) {

        if (obj == null) {
            throw new NullPointerException(message);
        }

        return obj;
    }

    static boolean isCardNumber(DataMessage input) {
        if (input instanceof CardNumberMessage) {
            return true;
        }


        return false;
    }

    public static String toUtf8String(final byte[] bytes) {
        return new String(bytes, UTF8);
    }

    static Object combine(Object left, Object right) {
        // Non-DataMessage arguments fail the casts with ClassCastException; the result is built
        // from left's builder with right merged in.
        return ((DataMessage) left).toBuilder().mergeFrom((DataMessage) right).build();
    }

    public static int hashLong(final long n) {
        // XOR folds the high half into the low half before truncation, so 1L << 32 hashes to 1.
        return (int) (n ^ (n >>> 32));
    }

    public static int hashBoolean(final boolean b) {
        return b ? 1231 : 1237;
    }


}
