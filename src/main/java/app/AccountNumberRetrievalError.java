/*
 * An error tagged with a fixed name for BaseError that holds the institution involved and whether
 * the account number may be entered by hand.
 */
package app;

public final class AccountNumberRetrievalError extends BaseError {
    private final boolean allowManualEntry;
    private final Institution institution;

    public AccountNumberRetrievalError(boolean allowManualEntry, Institution institution, CauseException cause) {
        super("AccountNumberRetrievalError", cause);
        // Institution and cause go through NullChecks.checkParameter, but cause has already
        // reached super by then.
        NullChecks.checkParameter(institution, "");
        NullChecks.checkParameter(cause, "");
        this.allowManualEntry = allowManualEntry;
        this.institution = institution;
    }

    public final boolean getAllowManualEntry() {
        return this.allowManualEntry;
    }

    public final Institution getInstitution() {
        return this.institution;
    }
}
