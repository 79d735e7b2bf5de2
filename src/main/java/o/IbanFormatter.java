/*
 * Formats IBAN text for display by putting a space after every fourth character, and pairs the
 * result with IbanIntMapper so cursor positions can be mapped.
 */
package o;

final class IbanFormatter implements TextTransformation {
    public static final IbanFormatter INSTANCE = new IbanFormatter();

    @Override
    public final TransformedValue transform(StyledText text) {
        NullChecks.checkParameter(text, "");
        StringBuilder sb = new StringBuilder();
        String charSequence = text.getText();
        int i = 0;
        int i2 = 0;
        while (i < charSequence.length()) {
            sb.append(charSequence.charAt(i));
            // i2 always equals i. The i2 < 33 bound allows spaces after indexes 3 to 31 only. For
            // example, "DE891234" becomes "DE89 1234 ", with a trailing space.
            if (i2 % 4 == 3 && i2 < 33) {
                sb.append(" ");
            }
            i++;
            i2++;
        }
        String sb2 = sb.toString();
        NullChecks.checkExpression(sb2, "");
        return new TransformedValue(new StyledText(sb2, null, null, 6, null), new IbanIntMapper());
    }
}
