/*
 * Holds the input rules for a nine-digit account number field. filter strips every character
 * outside '0' to '9' and keeps at most nine digits. validate grades a string by blankness and
 * length alone. toRawValue and fromRawValue return their input unchanged. The other getters hand
 * out fixed label resources, kind values and the two shared state holders.
 */
package o;

public final class AuBankAccountNumber implements FieldConfig {
    private static final Marker MARKER = new Marker(null);
    public static final int STABILITY;
    @Deprecated
    private static final CharInterval digits;
    private final String fieldName = "au_bank_account_number";
    private FieldHolder holder;
    private final int kind = KindSource.INSTANCE.getDefault();
    /**
     * Starts out holding null.
     */
    private final StateValue<FieldDecoration> rollState = (StateValue) StateValues.of(null);
    /**
     * Starts out false, so the field is not required until something changes this holder.
     */
    private final StateValue<Boolean> requiredFlag = (StateValue) StateValues.of(false);
    private final int registryValue = Res.Strings.accountNumberLabel;
    private final int sizeKind = SizeSource.INSTANCE.getDefault();

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final int getSizeKind() {
        return this.sizeKind;
    }

    @Override
    public final FieldHolder getHolder() {
        return this.holder;
    }

    @Override
    public final StateValue<FieldDecoration> getRollState() {
        return this.rollState;
    }

    @Override
    public final StateValue<Boolean> getRequiredFlag() {
        return this.requiredFlag;
    }

    @Override
    public final Integer getLabel() {
        return this.registryValue;
    }

    @Override
    public final FieldState validate(String str) {
        Checks.checkParameter(str, "");
        // Blank comes first, so "   " is Blank rather than Incomplete. After that only length
        // counts, and any character counts toward it: "12345678" gives Incomplete, "1234567890"
        // gives Invalid, and "12345678a" has nine characters and so gives Full.
        return StringUtils.isBlank((CharSequence) str) ? (FieldState) FieldStates.Error.Blank.INSTANCE : str.length() < 9 ? (FieldState) new FieldStates.Error.Incomplete(Res.Strings.accountNumberIncomplete) : str.length() > 9 ? (FieldState) new FieldStates.Error.Invalid(Res.Strings.accountNumberInvalid, null, 2, null) : (FieldState) FieldStates.Valid.Full.INSTANCE;
    }

    @Override
    public final String toRawValue(String str) {
        Checks.checkParameter(str, "");
        // The raw and display forms are the same string, so no formatting is added or removed in
        // either direction.
        return str;
    }

    @Override
    public final String fromRawValue(String str) {
        Checks.checkParameter(str, "");
        return str;
    }

    @Override
    public final String getFieldName() {
        return this.fieldName;
    }

    @Override
    public final String describe() {
        // Delegates to the interface's shared default, passing this config.
        return FieldConfig.Defaults.describe(this);
    }

    static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }

    // Keeps only digits, then cuts the result to nine characters.
    @Override
    public final String filter(String str) {
        // Any Throwable raised here, including a failed null check, is rethrown unchanged through
        // sneakyThrow.
        try {
            Checks.checkParameter(str, "");
            CharInterval range = digits;
            Appendable appendable = new StringBuilder();
            int length = str.length();
            int i = 0;
            while (i < length) {
                char charAt = str.charAt(i);
                i++;
                // Only characters inside the range are appended. For example, "12-34 567 89012"
                // becomes "123456789012".
                if (range.contains(charAt)) {
                    appendable.append(charAt);
                }
            }
            String obj = ((StringBuilder) appendable).toString();
            Checks.checkExpression(obj, "");
            // Cuts the digits to the first nine, so "123456789012" becomes "123456789". Fewer
            // digits come back whole.
            return StringUtils.take(obj, 9);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        STABILITY = 8;
        digits = new CharInterval('0', '9');
    }
}
