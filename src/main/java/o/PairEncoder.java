/*
 * Encodes one step of a message into codewords. A pair of digits becomes one codeword; otherwise a
 * lookahead decides whether to write a mode-switch latch or to encode the current character
 * directly. encode reads and advances the shared position of EncodingState, so each call either
 * consumes one or two characters or switches mode without consuming any.
 */
package o;

final class PairEncoder implements CodewordEncoder {

    @Override
    public void encode(EncodingState context) {
        // Two digits in a row are checked first, so that "12" costs one codeword instead of two.
        if (EncodingRules.countDigits(context.message(), context.position) >= 2) {
            context.writeCodeword(combineDigits(context.message().charAt(context.position), context.message().charAt(context.position + 1)));
            context.position += 2;
            return;
        }

        int c = context.currentChar();
        // When the lookahead picks a mode other than base mode 0, a latch codeword is written and
        // the position is left unchanged, so the character is encoded by the new mode.
        int newMode = EncodingRules.lookAhead(context.message(), context.position, baseMode());
        if (newMode != baseMode()) {
            switch (newMode) {
                case 1:
                    context.writeCodeword('\u00e6');
                    context.switchMode(1);
                    return;
                case 2:
                    context.writeCodeword('\u00ef');
                    context.switchMode(2);
                    return;
                case 3:
                    context.writeCodeword('\u00ee');
                    context.switchMode(3);
                    return;
                case 4:
                    context.writeCodeword('\u00f0');
                    context.switchMode(4);
                    return;
                case 5:
                    context.writeCodeword('\u00e7');
                    context.switchMode(5);
                    return;
                default:
                    throw new IllegalStateException("Illegal mode: " + newMode);
            }
        } else if (EncodingRules.isExtendedAscii((char) c)) {
            // Qualifying characters take a shift codeword followed by their value minus 127; for
            // example, a char of 200 writes 73 after the shift.
            context.writeCodeword('\u00eb');
            c -= 127;
            context.writeCodeword((char) c);
            context.position += 1;
        } else {
            // Other characters are written as their value plus one; for example, 'A' (65) becomes
            // 66.
            char d = (char) (c + 1);
            context.writeCodeword(d);
            context.position += 1;
        }
    }

    // Packs two decimal digits into a single codeword.
    private static char combineDigits(char digit1, char digit2) {
        if (EncodingRules.isDigit(digit1) && EncodingRules.isDigit(digit2)) {
            // Digit pairs map into 130..229: "07" gives 0*10+7+130 = 137, and "99" gives 229.
            return (char) ((digit1 - 48) * 10 + (digit2 - 48) + 130);
        } else {
            throw new IllegalArgumentException("not digits: " + digit1 + digit2);
        }
    }

    public int baseMode() {
        return 0;
    }
}
