package app;

import java.io.IOException;

import o.updateFromPushData;

/**
 * Token reader that works on text it can search and slice directly.
 */
abstract class BufferedTokenReader extends BaseTokenReader
{
    protected int length;

    public BufferedTokenReader(final int mode) {
        super(mode);
    }

    /**
     * Reads an unquoted value up to the next terminator.
     *
     * @param terminators
     *                  Characters that end the value.
     */
    @Override
    protected void readUnquoted(final boolean[] terminators) throws IOException {
        // The start is taken before skipping so the slice covers the whole value, and the trimmed
        // text goes to extracted.
        final int start = position;
        skipUnquoted(terminators);
        extractTrimmed(start, position);
    }

    /**
     * Reads a number, with optional fraction and exponent. If the number is followed by
     * something other than a terminator, the text is read as an unquoted value instead.
     *
     * @param terminators
     *                  Characters that end the value.
     * @return The parsed number, or the unquoted text.
     */
    @Override
    protected Object readNumber(final boolean[] terminators)
                                             throws updateFromPushData, IOException {
        final int start = position;
        // The first character is taken without a digit check, so a leading sign or digit both pass
        // here.
        advance();
        skipDigits();
        if (current == '.' ||
                current == 'E' ||
                current == 'e') {
            if (current == '.') {
                advance();
                skipDigits();
            }
            if (current == 'E' || current == 'e') {
                // A lowercase exponent marker is recorded as 'E'.
                buffer.append('E');
                advance();
                if (current == '+' ||
                        current == '-' ||
                        (current >= '0' &&
                                current <= '9')) {
                    buffer.append(current);
                    advance();
                    skipDigits();
                }
                else {
                    // An exponent marker without a sign or digit after it, as in "1e" or "2Ex",
                    // makes the whole text an unquoted value.
                    skipUnquoted(terminators);
                    extractTrimmed(start, position);
                    if (!acceptUnquoted) throw new updateFromPushData(
                            position,
                            1, extracted);
                    if (!lenientNumbers) checkNumberFormat();
                    return extracted;
                }
            }
            skipSpaces();
            if (current < 0 ||
                    current >= '~' ||
                    terminators[current] ||
                    current == '\u001a') {
                extractTrimmed(start, position);
                // Any number with a fraction or an exponent goes to parseDecimal. Plain integers
                // go to parseNumber.
                return parseDecimal();
            }
        }
        else {
            skipSpaces();
            if (current < 0 ||
                    current >= '~' ||
                    terminators[current] ||
                    current == '\u001a') {
                extractTrimmed(start, position);
                return parseNumber(extracted);
            }
        }
        // A number followed by other text, as in "12ab", is read again from its start as an
        // unquoted value.
        skipUnquoted(terminators);
        extractTrimmed(start, position);
        if (!acceptUnquoted) throw new updateFromPushData(
                position,
                1, extracted);
        return extracted;
    }

    /**
     * Reads a quoted string. Strings without escapes are sliced out directly,
     * others go through the escape-aware reader.
     */
    @Override
    protected void readQuoted()
                                    throws updateFromPushData, IOException {
        // A single quote that is not accepted is either an error or the start of an unquoted value
        // read up to allTerminators.
        if (!acceptSingleQuote &&
            current == '\'') {
            if (!acceptUnquoted) throw new updateFromPushData(
                    position,
                    0, current);
            readUnquoted(allTerminators);
            return;
        }
        // Looks for the same quote character, starting just after the opening one.
        final int startPos = indexOf(
                current, position + 1);
        // An unterminated string is reported at the end of the input.
        if (startPos == -1) throw new updateFromPushData(
                length, 3, null);
        extract(position + 1, startPos);
        // With no backslash the slice is final. Position moves to the closing quote, and advance
        // steps past it.
        if (extracted.indexOf('\\') == -1) {
            validateExtracted();
            position = startPos;
            advance();
            return;
        }
        // Position is still on the opening quote, so the escape-aware reader parses the string
        // again from the start.
        buffer.clear();
        readEscaped();
    }
    /**
     * Extracts the text between the two positions, trimmed.
     *
     * @param start
     *                  The start of the slice.
     * @param end
     *                  The end of the slice.
     */
    protected abstract void extractTrimmed(final int start, final int end);
    /**
     * Finds the next occurrence of a character.
     *
     * @param requestTo
     *                  The character to look for.
     * @param fromIndex
     *                  The position to start searching at.
     * @return The index of the character, or <code>-1</code> if not found.
     */
    protected abstract int indexOf(final char requestTo, final int fromIndex);
    /**
     * Extracts the text between the two positions.
     *
     * @param start
     *                  The start of the slice.
     * @param fragment
     *                  The end of the slice.
     */
    protected abstract void extract(final int start, final int fragment);
}
