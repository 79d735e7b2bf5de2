/*
 * Decodes a bit sequence into text, reading fields most-significant bit first. Three sub-decoders
 * are chosen by the mode of a shared cursor: one packs two values 0–10 into each 7-bit block, one
 * reads 5-, 7- or 8-bit characters, and one reads 5- or 6-bit characters. decode calls
 * decodeSegment repeatedly, and each segment starts where the previous one ended. A segment can
 * carry a trailing value into the next segment's text. Decoding stops when a segment leaves the
 * position unchanged.
 */
package o;

final class BitStreamParser {
    /**
     * The cursor and the buffer below are reused by every pass on this instance. decodeSegment
     * moves the cursor and empties the buffer, so segments are decoded one at a time.
     */
    private final BitCursor cursor = new BitCursor();
    private final StringBuilder result = new StringBuilder();
    /**
     * valueOf() is used as the number of available bits and valueOf(i) as the bit at index i.
     */
    private final component40 bits;

    BitStreamParser(component40 bits) {
        this.bits = bits;
    }

    /**
     * Appends each segment's text to initial and returns its whole contents. A segment's value,
     * when present, becomes the leading text of the next segment, so it reaches initial with that
     * following segment.
     */
    String decode(StringBuilder initial, int sizeOrModeSwitch) throws DecodeException, InvalidFormatException {
        String input = null;
        while (true) {
            final Segment segment = this.decodeSegment(sizeOrModeSwitch, input);
            input = segment.hasValue() ? String.valueOf(segment.getValue()) : null;
            String text = TextUtil.clean(segment.getText());
            if (text != null) {
                initial.append(text);
            }
            // A segment that ends where it began made no progress, and returning here stops the
            // loop from spinning on input it cannot consume.
            if (sizeOrModeSwitch == segment.getNextIndex()) {
                return initial.toString();
            }
            sizeOrModeSwitch = segment.getNextIndex();
        }
    }


    /**
     * True when a numeric block can start at i. With fewer than 7 bits left, only 4 bits need to
     * remain; otherwise one of bits i..i+3 must be set. The loop tests i, i+1 and i+2, then
     * returns bit i+3 itself.
     */
    private boolean canReadNumeric(int i) {
        if (i + 7 > this.bits.valueOf()) {
            return i + 4 <= this.bits.valueOf();
        }
        int index = i;
        while (true) {
            int end = i + 3;
            if (index >= end) {
                return this.bits.valueOf(end);
            }
            if (this.bits.valueOf(index)) {
                return true;
            }
            index++;
        }
    }

    /**
     * With 7 or more bits left, reads 7 bits, subtracts 8 and splits the result by 11. For
     * example, 0101110 = 46 gives 38, so 3 and 5. Near the end it reads 4 bits instead: 0 gives
     * (10, 10) and any other v gives (v - 1, 10), both ending at the last bit.
     */
    private NumericBlock readNumericBlock(int i) throws InvalidFormatException {
        if (i + 7 > this.bits.valueOf()) {
            int readBits = this.readBits(i, 4);
            if (readBits == 0) {
                return new NumericBlock(this.bits.valueOf(), 10, 10);
            }
            return new NumericBlock(this.bits.valueOf(), readBits - 1, 10);
        }
        // canReadNumeric ensures that a bit worth 64, 32, 16 or 8 is set, so this difference is
        // never negative. At most it is 127 - 8 = 119, which keeps both parts within 0–10.
        int readBits2 = this.readBits(i, 7) - 8;
        return new NumericBlock(i + 7, readBits2 / 11, readBits2 % 11);
    }

    final int readBits(int start, int count) {
        return readBitsFrom(this.bits, start, count);
    }

    /**
     * The first bit read is the highest, so bits 1,0,1 with count 3 give 4 + 1 = 5. Counts above
     * 31 do not fit an int.
     */
    static int readBitsFrom(final component40 bits, int start, int count) {
        int value = 0;
        for (int offset = 0; offset < count; offset++) {
            if (bits.valueOf(start + offset)) {
                value |= 1 << ((count - offset) - 1);
            }
        }
        return value;
    }

    /**
     * Seeds the emptied buffer with lastText, moves the cursor to n, then decodes until a block
     * finishes or progress stops. The segment ends at the cursor's final position and carries a
     * value only if the finishing block supplied one.
     */
    Segment decodeSegment(final int n, final String lastText) throws InvalidFormatException {
        this.result.setLength(0);
        if (lastText != null) {
            this.result.append(lastText);
        }
        this.cursor.setPosition(n);
        final Segment decodeNext = this.decodeNext();
        if (decodeNext != null && decodeNext.hasValue()) {
            return new Segment(this.cursor.getPosition(), this.result.toString(), decodeNext.getValue());
        }
        return new Segment(this.cursor.getPosition(), this.result.toString());
    }

    private Segment decodeNext() throws InvalidFormatException {
        int position;
        Outcome outcome;
        boolean done;
        do {
            position = this.cursor.getPosition();
            // The branch is chosen again on every pass from the cursor's mode flags. A decoder
            // that moves the cursor without finishing therefore hands control to whichever decoder
            // the cursor's state now selects.
            if (this.cursor.isNumericMode()) {
                outcome = this.decodeSixBit();
                done = outcome.isDone();
            } else if (this.cursor.isAlphaMode()) {
                outcome = this.decodeAlpha();
                done = outcome.isDone();
            } else {
                outcome = this.decodeNumeric();
                done = outcome.isDone();
            }
            // stop once a block finished, or when nothing was consumed
        } while ((position != this.cursor.getPosition() || done) && !done);
        return outcome.getSegment();
    }

    /**
     * Each block appends its first part (getDigits), then its second (getValue). A latch block
     * stops after the first part. An end block appends nothing and, unless it is also a latch,
     * gives its value to the segment instead.
     */
    private Outcome decodeNumeric() throws InvalidFormatException {
        while (this.canReadNumeric(this.cursor.getPosition())) {
            final NumericBlock readNumericBlock = this.readNumericBlock(this.cursor.getPosition());
            this.cursor.setPosition(readNumericBlock.getNextIndex());
            if (readNumericBlock.isEnd()) {
                return new Outcome(readNumericBlock.isLatch() ? new Segment(this.cursor.getPosition(), this.result.toString()) : new Segment(this.cursor.getPosition(), this.result.toString(), readNumericBlock.getValue()), true);
            }
            this.result.append(readNumericBlock.getDigits());
            if (readNumericBlock.isLatch()) {
                return new Outcome(new Segment(this.cursor.getPosition(), this.result.toString()), true);
            }
            this.result.append(readNumericBlock.getValue());

        }
        // If the remaining bits, up to four, are all zero, the cursor is byte-aligned and then
        // moved four bits on.
        if (this.isZeros4(this.cursor.getPosition())) {
            this.cursor.alignToByte();
            this.cursor.skip(4);
        }
        return new Outcome(false);
    }

    private Outcome decodeAlpha() throws InvalidFormatException {
        while (this.isAlphaStart(this.cursor.getPosition())) {
            final CharBlock readAlphaChar = this.readAlphaChar(this.cursor.getPosition());
            this.cursor.setPosition(readAlphaChar.getNextIndex());
            if (readAlphaChar.isEnd()) {
                return new Outcome(new Segment(this.cursor.getPosition(), this.result.toString()), true);
            }
            this.result.append(readAlphaChar.getChar());
        }
        // Three zero bits are consumed and the cursor is marked ended. Otherwise a 00100 padding
        // run is skipped, or the cursor jumps to the end when five or fewer bits remain, and the
        // cursor is then byte-aligned.
        if (this.isZeros3(this.cursor.getPosition())) {
            this.cursor.skip(3);
            this.cursor.markEnd();
        } else if (this.isPadding(this.cursor.getPosition())) {
            if (this.cursor.getPosition() + 5 < this.bits.valueOf()) {
                this.cursor.skip(5);
            } else {
                this.cursor.setPosition(this.bits.valueOf());
            }
            this.cursor.alignToByte();
        }
        return new Outcome(false);
    }

    private Outcome decodeSixBit() {
        while (this.isSixBitStart(this.cursor.getPosition())) {
            final CharBlock readSixBitChar = this.readSixBitChar(this.cursor.getPosition());
            this.cursor.setPosition(readSixBitChar.getNextIndex());
            if (readSixBitChar.isEnd()) {
                return new Outcome(new Segment(this.cursor.getPosition(), this.result.toString()), true);
            }
            this.result.append(readSixBitChar.getChar());
        }
        if (this.isZeros3(this.cursor.getPosition())) {
            this.cursor.skip(3);
            this.cursor.markEnd();
        } else if (this.isPadding(this.cursor.getPosition())) {
            if (this.cursor.getPosition() + 5 < this.bits.valueOf()) {
                this.cursor.skip(5);
            } else {
                this.cursor.setPosition(this.bits.valueOf());
            }
            // Trailing bits are handled as in decodeAlpha, except that padding aligns the cursor
            // to a nibble rather than a byte.
            this.cursor.alignToNibble();
        }
        return new Outcome(false);
    }

    /**
     * Tests three widths in order, each only if enough bits remain: 5-bit 5–15, 7-bit 64–115 and
     * 8-bit 232–252. These are exactly the codes readAlphaChar maps, so a true result means it
     * will not throw.
     */
    private boolean isAlphaStart(final int n) {
        if (n + 5 > this.bits.valueOf()) {
            return false;
        }
        final int readBits = this.readBits(n, 5);
        if (readBits >= 5 && readBits < 16) {
            return true;
        }
        if (n + 7 > this.bits.valueOf()) {
            return false;
        }
        final int readBits2 = this.readBits(n, 7);
        if (readBits2 >= 64 && readBits2 < 116) {
            return true;
        }
        if (n + 8 > this.bits.valueOf()) {
            return false;
        }
        final int readBits3 = this.readBits(n, 8);
        return readBits3 >= 232 && readBits3 < 253;
    }

    private CharBlock readAlphaChar(final int n) throws InvalidFormatException {
        final int readBits = this.readBits(n, 5);
        if (readBits == 15) {
            return new CharBlock(n + 5, '$');
        }
        // 5-bit codes 5–14 map to '0'–'9', 7-bit codes 64–89 to 'A'–'Z' and 90–115 to 'a'–'z'. For
        // example, 70 gives 'G'.
        if (5 <= readBits && readBits < 15) {
            return new CharBlock(n + 5, (char)(readBits + 48 - 5));
        }
        final int readBits2 = this.readBits(n, 7);
        if (64 <= readBits2 && readBits2 < 90) {
            return new CharBlock(n + 7, (char)(readBits2 + 65 - 64));
        }
        if (90 <= readBits2 && readBits2 < 116) {
            return new CharBlock(n + 7, (char)(readBits2 + 97 - 90));
        }
        // Each 8-bit code from 232 to 252 maps to one punctuation mark or a space; any other code
        // throws.
        final int readBits3 = this.readBits(n, 8);
        char c;
        switch (readBits3) {
            case 241: {
                c = ',';
                break;
            }
            case 240: {
                c = '+';
                break;
            }
            case 239: {
                c = '*';
                break;
            }
            case 238: {
                c = ')';
                break;
            }
            case 237: {
                c = '(';
                break;
            }
            case 236: {
                c = '\'';
                break;
            }
            case 235: {
                c = '&';
                break;
            }
            case 234: {
                c = '%';
                break;
            }
            case 233: {
                c = '\"';
                break;
            }
            case 232: {
                c = '!';
                break;
            }
            case 242: {
                c = '-';
                break;
            }
            case 244: {
                c = '/';
                break;
            }
            case 246: {
                c = ';';
                break;
            }
            case 247: {
                c = '<';
                break;
            }
            case 248: {
                c = '=';
                break;
            }
            case 249: {
                c = '>';
                break;
            }
            case 250: {
                c = '?';
                break;
            }
            case 252: {
                c = ' ';
                break;
            }
            case 245: {
                c = ':';
                break;
            }
            case 243: {
                c = '.';
                break;
            }
            case 251: {
                c = '_';
                break;
            }
            default: {
                throw InvalidFormatException.getFormatInstance();
            }
        }
        return new CharBlock(n + 8, c);
    }

    /**
     * Any 6-bit value from 16 to 31 has a 5-bit prefix of 8–15 and already returned true above.
     * The 6-bit test therefore in effect admits 32–62.
     */
    private boolean isSixBitStart(final int n) {
        if (n + 5 > this.bits.valueOf()) {
            return false;
        }
        final int readBits = this.readBits(n, 5);
        if (readBits >= 5 && readBits < 16) {
            return true;
        }
        if (n + 6 > this.bits.valueOf()) {
            return false;
        }
        final int readBits2 = this.readBits(n, 6);
        return readBits2 >= 16 && readBits2 < 63;
    }

    /**
     * 5-bit 15 is '$' and 5–14 are digits. Otherwise 6 bits are read: 32–57 give 'A'–'Z' (32 + 33
     * = 65, 'A') and 58–62 give five punctuation marks.
     */
    private CharBlock readSixBitChar(int n) {
        int readBits = this.readBits(n, 5);
        if (readBits == 15) {
            return new CharBlock(n + 5, '$');
        }
        if (5 <= readBits && readBits < 15) {
            return new CharBlock(n + 5, (char) ((readBits + 48) - 5));
        }
        readBits = this.readBits(n, 6);
        if (32 <= readBits && readBits < 58) {
            return new CharBlock(n + 6, (char) (readBits + 33));
        }
        char c;
        switch (readBits) {
            default: {
                throw new IllegalStateException("Decoding invalid alphanumeric value: ".concat(String.valueOf(readBits)));
            }
            case 58: {
                c = '*';
                break;
            }
            case 59: {
                c = ',';
                break;
            }
            case 60: {
                c = '-';
                break;
            }
            case 61: {
                c = '.';
                break;
            }
            case 62: {
                c = '/';
                break;
            }
        }
        return new CharBlock(n + 6, c);
    }

    /**
     * Matches 0,0,1,0,0 from n but compares only bits before the end, so a shorter tail such as
     * 0,0,1 also matches. At least one bit must remain.
     */
    private boolean isPadding(final int n) {
        if (n + 1 > this.bits.valueOf()) {
            return false;
        }
        for (int i = 0; i < 5; ++i) {
            final int index = i + n;
            if (index >= this.bits.valueOf()) {
                break;
            }
            if (i == 2) {
                if (!this.bits.valueOf(n + 2)) {
                    return false;
                }
            }
            else if (this.bits.valueOf(index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * All three bits must exist and be clear; unlike isZeros4, a shorter tail at the end never
     * matches.
     */
    private boolean isZeros3(final int n) {
        final int end = n + 3;
        if (end > this.bits.valueOf()) {
            return false;
        }
        for (int i = n; i < end; ++i) {
            if (this.bits.valueOf(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every existing bit among the next four is clear, so one to three trailing zero
     * bits also match. It is false when no bits remain.
     */
    private boolean isZeros4(final int n) {
        if (n + 1 > this.bits.valueOf()) {
            return false;
        }
        for (int i = 0; i < 4; ++i) {
            final int index = i + n;
            if (index >= this.bits.valueOf()) {
                break;
            }
            if (this.bits.valueOf(index)) {
                return false;
            }
        }
        return true;
    }
}
