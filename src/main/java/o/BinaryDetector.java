package o;

import java.io.EOFException;

public final class BinaryDetector {

    // Looks at up to 16 code points of the first 64 bytes and rejects control characters that are not whitespace.
    public static final boolean isPlainText(DataBuffer buffer) {
        NullChecks.checkParameter((Object) buffer, "");
        try {
            DataBuffer prefix = new DataBuffer();
            // At most 64 bytes go into a separate buffer, and only that prefix is read below. An
            // empty buffer yields true.
            buffer.copyTo(prefix, 0L, Ranges.coerceAtMost(buffer.size(), 64L));
            for (int i = 0; i < 16 && !prefix.isExhausted(); i++) {
                int codePoint = prefix.readCodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // An EOFException while reading the prefix is reported as not plain text.
            return false;
        }
    }
}
