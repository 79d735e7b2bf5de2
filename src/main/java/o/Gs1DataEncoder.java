/*
 * Builds a GS1 GTIN string from a bit field. The "(01)" application identifier comes first, then a
 * leading 9 and twelve digits read as four 10-bit groups. Last comes a mod-10 check digit computed
 * over those 13 digits.
 */
package o;

abstract class Gs1DataEncoder extends AbstractFieldDecoder {
    final void appendGtin(StringBuilder buf, int currentPos) {
        buf.append("(01)");
        // The check digit is computed from this offset, so it covers the leading 9 but not the
        // "(01)" prefix.
        int initialPosition = buf.length();
        buf.append('9');
        this.appendGtinDigits(buf, currentPos, initialPosition);
    }

    // Appends four zero-padded three-digit groups, each read from 10 bits, then the check digit.
    final void appendGtinDigits(StringBuilder buf, int currentPos, int initialPosition) {
        int value;
        for(int i = 0; i < 4; ++i) {
            value = this.getFieldReader().readValue(currentPos + 10 * i, 10);
            // Pads each group to three digits, for example a value of 7 becomes "007" and 42
            // becomes "042".
            if (value / 100 == 0) {
                buf.append('0');
            }

            if (value / 10 == 0) {
                buf.append('0');
            }

            buf.append(value);
        }

        appendCheckDigit(buf, initialPosition);
    }

    // Mod-10 check digit over the 13 digits starting at offset, even positions weighted by 3.
    private static void appendCheckDigit(StringBuilder buf, int offset) {
        int sumWeightedValues = 0;

        for(int i = 0; i < 13; ++i) {
            // Subtracting 48, the code of '0', turns a character into its digit value.
            int digit = buf.charAt(i + offset) - 48;
            if ((i & 1) == 0) {
                digit *= 3;
            }

            sumWeightedValues += digit;
        }

        sumWeightedValues %= 10;
        // For example, a weighted sum of 87 leaves 7, giving a check digit of 3; a sum of 90
        // leaves 0, so 10 is mapped to 0.
        int checkDigit = 10 - sumWeightedValues;
        if (checkDigit == 10) {
            checkDigit = 0;
        }

        buf.append(checkDigit);
    }

    Gs1DataEncoder(BitData information) {
        super(information);
    }
}
