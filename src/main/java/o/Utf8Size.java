/*
 * Counts the bytes that a range of a string would take in UTF-8 without encoding it, after
 * checking the bounds. A companion method fills in whole-string defaults chosen by bits in a mask
 * and ignores its last argument.
 */
package o;

public final class Utf8Size {
    public static long utf8SizeWithDefaults(String string, int beginIndex, int endIndex, int mask, Object handler) {
        // Bit 1 replaces beginIndex with 0 and bit 2 replaces endIndex with the length, so mask 3
        // on "héllo" measures all five chars and gives 6.
        return utf8Size(string, (mask & 1) != 0 ? 0 : beginIndex, (mask & 2) != 0 ? string.length() : endIndex);
    }

    public static final long utf8Size(String string, int beginIndex, int endIndex) {
        char lowSurrogate;
        Preconditions.checkNotNull(string, "");
        if (beginIndex < 0) {
            throw new IllegalArgumentException(("beginIndex < 0: " + beginIndex).toString());
        } else if (endIndex < beginIndex) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < " + beginIndex).toString());
        } else if (endIndex <= string.length()) {
            long byteCount = 0;
            while (beginIndex < endIndex) {
                char charAt = string.charAt(beginIndex);
                if (charAt < 128) {
                    byteCount++;
                } else if (charAt < 2048) {
                    byteCount += 2;
                } else if (charAt < 55296 || charAt > 57343) {
                    byteCount += 3;
                } else {
                    // Looks ahead for a low surrogate and uses 0 when the range ends, so a pair
                    // cut by endIndex fails the test below.
                    int nextIndex = beginIndex + 1;
                    if (nextIndex < endIndex) {
                        lowSurrogate = string.charAt(nextIndex);
                    } else {
                        lowSurrogate = 0;
                    }
                    // A lone surrogate counts as one byte, a valid pair as four.
                    if (charAt > 56319 || lowSurrogate < 56320 || lowSurrogate > 57343) {
                        byteCount++;
                        beginIndex = nextIndex;
                    } else {
                        byteCount += 4;
                        beginIndex += 2;
                    }
                    continue;
                }
                beginIndex++;
            }
            return byteCount;
        } else {
            throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + string.length()).toString());
        }
    }
}
