/*
 * Computes the lowercase hexadecimal SHA-1 digest of a string's bytes in
 * TextEncodings.DEFAULT_CHARSET, through a shared INSTANCE.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HexDigester {

    public static final HexDigester INSTANCE = new HexDigester();

    public final String sha1Hex(String str) {
        NullChecks.checkParameter(str, "");
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // rethrow always throws, so the checked exception escapes unchecked and this return is
            // never reached.
            throw rethrow(e);
        }
        byte[] bytes = str.getBytes(TextEncodings.DEFAULT_CHARSET);
        NullChecks.checkValue(bytes, "");
        byte[] digest = messageDigest.digest(bytes);
        // Each byte becomes two hex characters; a 20-byte SHA-1 digest gives 40 characters.
        StringBuilder sb = new StringBuilder(digest.length * 2);
        NullChecks.checkValue(digest, "");
        int length = digest.length;
        int i = 0;
        while (i < length) {
            byte b = digest[i];
            i++;
            // The high nibble goes first. The mask 15 strips sign extension from >> on negative
            // bytes: byte -1 shifted gives -1, and & 15 gives 15, which is 'f'. A byte 0x3A gives
            // "3a".
            sb.append("0123456789abcdef".charAt((b >> 4) & 15));
            sb.append("0123456789abcdef".charAt(b & 15));
        }
        String sb2 = sb.toString();
        NullChecks.checkValue(sb2, "");
        return sb2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
