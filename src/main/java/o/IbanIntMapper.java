package o;

/**
 * Maps cursor positions between the raw IBAN and the text grouped with a space after every four characters.
 */
public final class IbanIntMapper implements PositionMapping {
    IbanIntMapper() {}

    @Override
    public int toTransformed(int digitCount) {
        // Each complete group of four adds one space. Example: 8 characters map to 10.
        return digitCount + digitCount / 4;
    }

    @Override
    public int toOriginal(int charCount) {
        // This is the inverse, since every five display characters hold one space. Example: 10
        // maps back to 8.
        return charCount - charCount / 5;
    }
}
