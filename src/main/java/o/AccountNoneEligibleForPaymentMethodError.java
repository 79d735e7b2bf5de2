/*
 * Typed error that carries an accounts count, an institution and a merchant name beside the
 * details, and hands TypedError its own class name as a fixed string, so each instance reports the
 * same type.
 */
package o;

public final class AccountNoneEligibleForPaymentMethodError extends TypedError {
    private final int accountsCount;

    private final Institution institution;

    private final String merchantName;

    public AccountNoneEligibleForPaymentMethodError(int accountsCount, Institution institution, String merchantName, ErrorDetails details) {
        super("AccountNoneEligibleForPaymentMethodError", details);
        this.accountsCount = accountsCount;
        this.institution = institution;
        this.merchantName = merchantName;
    }

    public final int getAccountsCount() {
        return this.accountsCount;
    }

    public final Institution getInstitution() {
        return this.institution;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }
}
