/*
 * Translates cursor offsets between raw digits and the text that has a separator inserted after
 * the third digit.
 */
package app;

public final class SeparatorOffsetMapping implements IntMapper {
    final String separator;

    SeparatorOffsetMapping(String separator) {
        this.separator = separator;
    }

    // positions after the third digit move past the separator
    @Override
    public int toTransformed(int newCursorPosition) {
        if (newCursorPosition > 2) {
            return newCursorPosition + this.separator.length();
        }
        return newCursorPosition;
    }

    @Override
    public int toOriginal(int currentCursorPosition) {
        // Offsets inside the separator snap back to 3; with " - ", transformed 5 gives 3 and 7
        // gives 4.
        if (currentCursorPosition > 3) {
            return Math.max(3, currentCursorPosition - this.separator.length());
        }
        return currentCursorPosition;
    }
}
