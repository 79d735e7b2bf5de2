/*
 * Configures a six-digit input field that is checked against a list of banks. filter strips input
 * down to at most six digits, determineState grades that text as blank, incomplete, accepted or
 * invalid by matching bank prefixes, and BsbTransformation formats it for display. Raw and
 * formatted values are identical, and the icon and loading flows start at null and false.
 */
package app;

import java.util.Iterator;
import java.util.List;

public final class BsbConfig implements InputConfig {
    @Deprecated
    private static final CharacterRange DIGITS = new CharacterRange('0', '9');
    private static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final int label;
    private final FieldHolder transformation;
    private final String debugLabel;
    private final ValueFlow<FieldIcon> icon;
    private final int kind;
    private final ValueFlow<Boolean> loading;
    private final List<BankDirectory.Bank> banks;
    private final int size;

    /**
     * The banks list is stored as given and is walked on every determineState call.
     */
    public BsbConfig(List<BankDirectory.Bank> banks) {
        Checks.notNullArgument(banks, "");
        this.banks = banks;
        this.kind = KindSource.Companion.getDefault();
        this.debugLabel = "bsb";
        this.icon = (ValueFlow) ValueFlows.of(null);
        this.loading = (ValueFlow) ValueFlows.of(Boolean.valueOf(false));
        this.label = R.string.bsb_label;
        this.size = SizeSource.Companion.getDefault();
        this.transformation = BsbTransformation.INSTANCE;
    }

    @Override
    public String getPlaceholder() {
        // The placeholder comes from the interface's shared default, not from a field of this
        // class.
        return InputConfig.DefaultImpls.getPlaceholder(this);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public String getDebugLabel() {
        return this.debugLabel;
    }

    @Override
    public ValueFlow<FieldIcon> getIcon() {
        return this.icon;
    }

    @Override
    public ValueFlow<Boolean> getLoading() {
        return this.loading;
    }

    @Override
    public Integer getLabel() {
        return Integer.valueOf(this.label);
    }

    @Override
    public int getKind() {
        return this.kind;
    }

    @Override
    public String filter(String raw) {
        Checks.notNullArgument(raw, "");
        StringBuilder sb = new StringBuilder();
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char c = raw.charAt(i);
            if (DIGITS.contains(c)) {
                sb.append(c);
            }
        }
        String digits = sb.toString();
        Checks.notNullValue(digits, "");
        // Non-digits are dropped before the cap, so "12-34 5678" becomes "12345678" and then
        // "123456".
        return StringHelpers.take(digits, 6);
    }

    @Override
    public String fromRaw(String formatted) {
        Checks.notNullArgument(formatted, "");
        return formatted;
    }

    @Override
    public FieldState determineState(String iinBin) {
        Checks.notNullArgument(iinBin, "");
        // Blankness is tested before length, so an empty field reports Blank rather than
        // Incomplete.
        if (StringHelpers.isBlank(iinBin)) {
            return FieldStates.Rejected.Blank.INSTANCE;
        }
        // a complete number has six digits
        if (iinBin.length() < 6) {
            return new FieldStates.Rejected.Incomplete(R.string.bsb_incomplete);
        }
        // Walks banks until iinBin starts with a bank's prefix; with an empty list or no match the
        // loop exits with match null.
        Iterator<BankDirectory.Bank> it = this.banks.iterator();
        BankDirectory.Bank match;
        do {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
        } while (!StringHelpers.startsWith$default(iinBin, match.getPrefix(), false, 2, null));
        // Length is already at least six here, so only exactly six characters with a matching bank
        // are accepted; "1234567" falls through to Invalid even when a prefix matches.
        if (match != null && iinBin.length() <= 6) {
            return FieldStates.Accepted.Full.INSTANCE;
        }
        return new FieldStates.Rejected.Invalid(R.string.bsb_invalid, null, 2, null);
    }

    @Override
    public String toRaw(String cardNumber) {
        Checks.notNullArgument(cardNumber, "");
        return cardNumber;
    }

    @Override
    public FieldHolder getTransformation() {
        return this.transformation;
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
