/*
 * Packs message characters into a three-values-per-two-codewords text mode (mode 1). encode maps
 * each character to values from 0 to 39 with encodeChar. It re-sizes the symbol after every
 * character. It stops when the input ends or when a complete triple is followed by text that
 * ModeLookahead assigns to another mode. At the end of input it may step back over trailing
 * characters that cannot form a whole triple. finish then writes the complete triples, an optional
 * 254 unlatch codeword, and signals a return to mode 0. The shared context position moves forward
 * and back with the buffered characters.
 */
package o;

class CharStreamEncoder implements CodewordEncoder {
    @Override
    public void encode(EncodingContext context) {
        StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.currentChar();
            context.position++;
            // lastCharSize is the number of values the character added (1 to 4), so backtrack
            // knows how many to delete.
            int lastCharSize = encodeChar(c, sb);
            int groups = sb.length() / 3;
            // Each complete triple costs two codewords. For example, seven buffered values give 2
            // triples and 4 extra codewords.
            int codewordCount = context.getCodewordCount() + (groups << 1);
            context.updateSymbolInfo(codewordCount);
            int available = context.getSymbolInfo().getDataCapacity() - codewordCount;
            if (!context.hasMoreCharacters()) {
                // Undo trailing characters that would not fit into a complete triple
                StringBuilder removed = new StringBuilder();
                // A pair left over is only kept when exactly two codewords remain. Otherwise the
                // last character is removed.
                if (sb.length() % 3 == 2 && (available < 2 || available > 2)) {
                    lastCharSize = backtrack(context, sb, removed, lastCharSize);
                }
                // A single leftover value is kept only when one codeword remains and the last
                // character was a short one. Otherwise characters are removed until the remainder
                // is no longer 1.
                while (sb.length() % 3 == 1 && ((lastCharSize <= 3 && available != 1) || lastCharSize > 3)) {
                    lastCharSize = backtrack(context, sb, removed, lastCharSize);
                }
                break;
            }
            // The mode is only left on a triple boundary, so no partial group is pending when
            // control passes on.
            if (sb.length() % 3 == 0
                    && ModeLookahead.lookAhead(context.getMessage(), context.position, getEncodingMode()) != getEncodingMode()) {
                context.signalEncoderChange(0);
                break;
            }
        }
        finish(context, sb);
    }

    /**
     * Deletes the last character's values and steps the position back onto that character. It
     * re-encodes the character into a scratch buffer to get its size, and clears the symbol choice
     * so it is worked out again.
     */
    private int backtrack(EncodingContext context, StringBuilder sb, StringBuilder removed, int lastCharSize) {
        int length = sb.length();
        sb.delete(length - lastCharSize, length);
        context.position--;
        int size = encodeChar(context.currentChar(), removed);
        context.resetSymbolInfo();
        return size;
    }

    /**
     * Writes the first three buffered values as two codewords and drops them. The caller
     * guarantees at least three values.
     */
    static void flushGroup(EncodingContext context, StringBuilder sb) {
        context.writeCodewords(decodeGroup(sb, 0));
        sb.delete(0, 3);
    }

    void finish(EncodingContext context, StringBuilder sb) {
        int groups = sb.length() / 3;
        int remainder = sb.length() % 3;
        int codewordCount = context.getCodewordCount() + (groups << 1);
        context.updateSymbolInfo(codewordCount);
        int available = context.getSymbolInfo().getDataCapacity() - codewordCount;
        // A leftover pair is padded with value 0 to complete a triple.
        if (remainder == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                flushGroup(context, sb);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword((char) 254);
            }
        } else if (available == 1 && remainder == 1) {
            while (sb.length() >= 3) {
                flushGroup(context, sb);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword((char) 254);
            }
            // The lone leftover character is not written here. Stepping back lets the next encoder
            // handle it.
            context.position--;
        } else if (remainder == 0) {
            while (sb.length() >= 3) {
                flushGroup(context, sb);
            }
            // The unlatch is written when space remains in the symbol or more input follows. A
            // symbol filled exactly at the end of data needs none.
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.signalEncoderChange(0);
    }

    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            // Basic set: space is 3, digits are 4 to 13 and capitals are 14 to 39. For example,
            // '5' gives 9 and 'C' gives 16.
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c >= '`' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            // Characters above 127 are prefixed with an upper shift
            sb.append((char) 1);
            sb.append((char) 30);
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }

    // Packs three values starting at i into two bytes
    private static String decodeGroup(CharSequence charSequence, int i) {
        // Value is 1600a + 40b + c + 1. For "ABC" (14, 15, 16) this is 23017, written as bytes 89
        // and 233.
        int first = charSequence.charAt(i) * 1600;
        int second = charSequence.charAt(i + 1) * 40;
        int third = charSequence.charAt(i + 2);
        char[] chars = new char[2];
        int value = first + second + third + 1;
        chars[0] = (char) (value / 256);
        chars[1] = (char) (value % 256);
        return new String(chars);
    }

    @Override
    public int getEncodingMode() {
        return 1;
    }
}
