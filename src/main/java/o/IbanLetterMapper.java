/*
 * Replaces a regex-matched letter with its two-digit IBAN value for the checksum step.
 */
package o;

final class IbanLetterMapper extends LambdaBase<CharSequence>
    implements UnaryFunction<RegexMatch, CharSequence> {

    public static final IbanLetterMapper INSTANCE = new IbanLetterMapper();

    // Maps a letter to its IBAN number ('A' -> 10 ... 'Z' -> 35).
    @Override
    public final CharSequence invoke(RegexMatch match) {
        NullChecks.checkParameter((Object) match, "");
        // Uses only the first character's code minus 55. For example, 'G' (71) gives "16".
        return String.valueOf(StringExtensions.first(match.getValue()) - 55);
    }

    IbanLetterMapper() {
        super(1);
    }
}
