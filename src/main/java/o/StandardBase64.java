/*
 * Encodes and decodes Base64 with the standard alphabet and the padding value 61. Both directions
 * use tables built once at class load, and the decode table maps every byte outside the alphabet
 * to -1. encode writes padded output into dest at an offset and returns the count written.
 * skipValid finds where a run of decodable bytes ends. decode converts a range back to bytes,
 * trimming undecodable bytes at both ends and skipping line separators when the data is split into
 * 76-character lines.
 */
package o;

import java.util.Arrays;

abstract class StandardBase64 {
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final int[] DECODE_TABLE = new int[256];
    private static final byte[] ENCODE_TABLE;
    private static final byte[] EMPTY = new byte[0];

    static {
        Arrays.fill(DECODE_TABLE, -1);
        int i = 0;
        for (int index = 0; index < ALPHABET.length; index++) {
            DECODE_TABLE[ALPHABET[index]] = index;
        }
        // Padding maps to 0, so skipValid treats it as valid and decode reads it as zero bits.
        DECODE_TABLE[61] = 0;
        ENCODE_TABLE = new byte[ALPHABET.length];
        while (true) {
            char[] alphabet = ALPHABET;
            if (i < alphabet.length) {
                ENCODE_TABLE[i] = (byte) alphabet[i];
                i++;
            } else {
                break;
            }
        }
    }

    static int encode(byte[] source, byte[] dest, int offset) {
        int length = source.length;
        int groups = length / 3;
        int fullLength = groups * 3;
        // Four output bytes per started group of three input bytes: 5 input bytes give
        // ((4/3)+1)<<2 = 8. dest must have room up to end.
        int end = ((((length - 1) / 3) + 1) << 2) + offset;
        int inPos = 0;
        int outPos = offset;
        while (inPos < fullLength) {
            // Packs three bytes big-endian into 24 bits, which are then cut into four 6-bit
            // indexes from high to low.
            int bits = ((source[inPos + 1] & 255) << 8) | ((source[inPos] & 255) << 16) | (source[inPos + 2] & 255);
            byte[] table = ENCODE_TABLE;
            dest[outPos] = table[(bits >>> 18) & 63];
            dest[outPos + 1] = table[(bits >>> 12) & 63];
            dest[outPos + 2] = table[(bits >>> 6) & 63];
            dest[outPos + 3] = table[bits & 63];
            outPos += 4;
            inPos += 3;
        }
        int remaining = source.length - fullLength;
        if (remaining > 0) {
            // The tail is placed in an 18-bit value so three 6-bit indexes can be cut from it. One
            // byte yields two characters and two paddings, and two bytes yield three characters
            // and one padding.
            int bits = (source[inPos] & 255) << 10;
            if (remaining == 2) {
                bits |= (source[source.length - 1] & 255) << 2;
            }
            byte[] table = ENCODE_TABLE;
            dest[end - 4] = table[bits >> 12];
            dest[end - 3] = table[(bits >>> 6) & 63];
            dest[end - 2] = remaining == 2 ? table[bits & 63] : (byte) 61;
            dest[end - 1] = 61;
        }
        return end - offset;
    }

    /**
     * Returns the first index from start whose byte is neither an alphabet byte nor padding, or
     * data.length if there is none.
     */
    static int skipValid(byte[] data, int start) {
        while (start < data.length) {
            if (DECODE_TABLE[data[start] & 255] < 0) {
                return start;
            }
            start++;
        }
        return data.length;
    }

    static byte[] decode(byte[] data, int start, int end) {
        int padding;
        int separators;
        int length = end - start;
        if (length == 0) {
            return EMPTY;
        }
        int last = end - 1;
        // Skips undecodable bytes at both ends. start stops at last, so at least one byte remains.
        while (start < last) {
            int[] table = DECODE_TABLE;
            if (table[data[start] & 255] >= 0) {
                break;
            }
            start++;
        }
        while (last > 0 && DECODE_TABLE[data[last] & 255] < 0) {
            last--;
        }
        // One or two trailing padding values at the trimmed end reduce the output by that many
        // bytes.
        if (data[last] == 61) {
            if (data[last - 1] == 61) {
                padding = 2;
            } else {
                padding = 1;
            }
        } else {
            padding = 0;
        }
        int lineCount;
        int span = last - start + 1;
        // When the byte 76 past start is 13, the data is read as 78-byte lines, each holding two
        // separator bytes. For example, a span of 160 gives 2 lines and 4 separators.
        if (span > 76) {
            if (data[start + 76] == 13) {
                lineCount = span / 78;
            } else {
                lineCount = 0;
            }
            separators = lineCount << 1;
        } else {
            separators = 0;
        }
        // Each character carries 6 bits: 8 characters with one padding give ((8*6)>>3)-1 = 5
        // bytes.
        int outLength = (((span - separators) * 6) >> 3) - padding;
        byte[] result = new byte[outLength];
        int groups = outLength / 3;
        int tailBits = 0;
        int groupCount = 0;
        int outPos = 0;
        for (; outPos < groups * 3; outPos += 3) {
            int[] table = DECODE_TABLE;
            int partial = (table[data[start]] << 18) | (table[data[start + 1]] << 12) | (table[data[start + 2]] << 6);
            int bits = partial | table[data[start + 3]];
            result[outPos] = (byte) (bits >> 16);
            result[outPos + 1] = (byte) (bits >> 8);
            result[outPos + 2] = (byte) bits;
            // Every 19 groups a CR LF pair follows and is skipped.
            if (separators > 0 && (groupCount = groupCount + 1) == 19) {
                // Nineteen groups of four fill one 76-character line, so the two separator bytes
                // are stepped over as well.
                start += 6;
                groupCount = 0;
            } else {
                start += 4;
            }
        }
        // Fills the last one or two bytes from the characters before padding, packed from bit 18
        // down and read out from bit 16.
        if (outPos < outLength) {
            int charIndex = 0;
            for (int pos = start; pos <= last - padding; pos++) {
                tailBits |= DECODE_TABLE[data[pos]] << (18 - (charIndex * 6));
                charIndex++;
            }
            int shift = 16;
            while (outPos < outLength) {
                result[outPos] = (byte) (tailBits >> shift);
                shift -= 8;
                outPos++;
            }
        }
        return result;
    }
}
