/*
 * filter keeps only ASCII letters and digits, cuts the text to 34 characters and upper-cases it.
 * validate checks, in order: blank input, digits in the first two characters, length under two,
 * ISO country code, minimum length, and finally the mod-97 checksum. The icon and flag are value
 * flows created per instance, and the flag starts as false. Display and submit preparation return
 * the text unchanged.
 */
package o;

import java.math.BigInteger;
import java.util.List;
import java.util.Locale;

/**
 * Input field definition for an IBAN: filters, validates and formats the entered value.
 */
public final class IbanValidator implements InputFieldType {

    private static final Companion Companion = new Companion(null);

    /**
     * validate checks this only after all the country-code checks, so "XX1" reports the country
     * before the length.
     */
    public static final int MIN_LENGTH = 8;

    /**
     * Holds 62 characters: 0-9, a-z and A-Z. filter looks up each input character in this list.
     */
    @Deprecated
    private static final List<Character> ALLOWED_CHARS =
        CollectionExtensions.concat(
            CollectionExtensions.concatIterables(
                new CharacterRange('0', '9'),
                new CharacterRange('a', 'z')
            ),
            new CharacterRange('A', 'Z')
        );

    private final int kind = InputKind.Companion.getDefault();

    private final String type = "iban";

    private final int labelRes = FormR.string.iban_label;

    private final int sizeHint = InputHint.Companion.getDefault();

    private final MutableValueFlow<FieldIcon> iconState;

    private final ValueFlow<Boolean> flagSource;

    private final TextTransformation formatter;

    public IbanValidator() {
        int i = R.drawable.ic_iban;
        this.iconState = StateFlows.mutableOf(new FieldIcon.Simple(i, null, true, null, 10, null));
        this.flagSource = StateFlows.mutableOf(false);
        this.formatter = IbanFormatter.INSTANCE;
    }

    @Override
    public ValueFlow getIcon() {
        // Returns the same mutable flow that iconState exposes, so changes made through it reach
        // anything reading getIcon.
        return iconState();
    }

    @Override
    public String getIdentifier() {
        return InputFieldType.DefaultImpls.getIdentifier(this);
    }

    @Override
    public int getInputKind() {
        return this.kind;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public Integer getLabel() {
        return this.labelRes;
    }

    @Override
    public int getSizeHint() {
        return this.sizeHint;
    }

    public MutableValueFlow<FieldIcon> iconState() {
        return this.iconState;
    }

    @Override
    public ValueFlow<Boolean> getFlagState() {
        return this.flagSource;
    }

    @Override
    public TextTransformation getTransformation() {
        return this.formatter;
    }

    @Override
    public String filter(String s) {
        NullChecks.checkParameter((Object) s, "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (ALLOWED_CHARS.contains(c)) {
                builder.append(c);
            }
        }
        // The cut to 34 happens before upper-casing. For example, "de89 3704-0044" becomes
        // "DE8937040044".
        String string = StringExtensions.take(builder.toString(), 34).toUpperCase(Locale.ROOT);
        NullChecks.checkExpression(string, "");
        return string;
    }

    @Override
    public ValidationResult validate(String s) {
        NullChecks.checkParameter((Object) s, "");
        if (StringExtensions.isBlank((CharSequence) s)) {
            return ValidationResults.Invalid.Blank.INSTANCE;
        }
        // Input of only one character leaves a single letter here.
        String upperCase = StringExtensions.take(s, 2).toUpperCase(Locale.ROOT);
        NullChecks.checkExpression(upperCase, "");
        // the country code must not contain digits
        for (int index = 0; index < upperCase.length(); index++) {
            if (Character.isDigit(upperCase.charAt(index))) {
                int i = FormR.string.error_invalid_country_code;
                return new ValidationResults.Invalid.WithArgs(i, null, 2, null);
            }
        }
        // Reached only when no digit was found, so "D" is reported as too short rather than as an
        // invalid country code.
        if (upperCase.length() < 2) {
            int i2 = FormR.string.error_too_short;
            return new ValidationResults.Invalid.Plain(i2);
        }
        // Locale.getISOCountries lists two-letter codes. For example, "XX" fails here and is
        // passed as the message argument.
        if (!ArrayExtensions.contains(Locale.getISOCountries(), upperCase)) {
            int i3 = FormR.string.error_unsupported_country;
            return new ValidationResults.Invalid.WithArgs(i3, new String[]{upperCase});
        }
        // At this point the country code is valid. Under 8 characters is too short. A value that
        // passes the checksum is Full only at 34 characters, so a 22-character German IBAN comes
        // back as Partial.
        return s.length() < MIN_LENGTH
            ? new ValidationResults.Invalid.Plain(FormR.string.error_too_short)
            : isValidIban(s)
                ? (ValidationResults.Valid) (s.length() == 34
                    ? ValidationResults.Valid.Full.INSTANCE
                    : ValidationResults.Valid.Partial.INSTANCE)
                : new ValidationResults.Invalid.Plain(R.string.error_invalid_iban);
    }

    // Moves the first four characters to the end, maps letters to numbers and checks mod 97 == 1.
    private final boolean isValidIban(String s) {
        // Moves the first four characters to the end. For example, "GB82WEST12345698765432"
        // becomes "WEST12345698765432GB82".
        String upperCase = (
            StringExtensions.takeLast(s, s.length() - 4) + StringExtensions.take(s, 4)
        ).toUpperCase(Locale.ROOT);
        NullChecks.checkExpression(upperCase, "");
        // Each letter becomes two digits, so the string grows by one character per letter.
        String replace = new RegexPattern("[A-Z]").replace(upperCase, IbanLetterMapper.INSTANCE);
        // BigInteger is used because the digit string can far exceed the long range. Characters
        // other than letters and digits would make its constructor throw, so the input is expected
        // in the form filter leaves.
        return new BigInteger(replace).mod(new BigInteger("97")).equals(BigInteger.ONE);
    }

    @Override
    public String prepareForDisplay(String s) {
        NullChecks.checkParameter((Object) s, "");
        return s;
    }

    @Override
    public String prepareForSubmit(String s) {
        NullChecks.checkParameter((Object) s, "");
        return s;
    }

    static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }
    }
}
