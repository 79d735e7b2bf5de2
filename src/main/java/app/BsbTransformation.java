/*
 * Inserts " - " after the third character of the text, so "123456" becomes "123 - 456", and pairs
 * the result with a SeparatorOffsetMapping for that same separator so cursor offsets translate
 * between the two forms.
 */
package app;

final class BsbTransformation implements FieldHolder {
    public static final BsbTransformation INSTANCE = new BsbTransformation();

    BsbTransformation() {
    }

    @Override
    public final TransformedValue transform(StyledText text) {
        Checks.notNullArgument(text, "");
        StringBuilder sb = new StringBuilder();
        CharSequence digits = text.getText();
        int i = 0;
        for (int position = 0; position < digits.length(); position++) {
            sb.append(digits.charAt(position));
            int i2 = i + 1;
            // separator goes after the third digit
            if (i == 2) {
                // Appended even when no fourth character follows, so "123" yields "123 - ".
                sb.append(" - ");
            }
            i = i2;
        }
        String formatted = sb.toString();
        Checks.notNullValue(formatted, "");
        return new TransformedValue(new StyledText(formatted, null, null, 6, null), new SeparatorOffsetMapping(" - "));
    }
}
