/*
 * Request error fixed to HTTP status 402. At construction it copies the code, parameter, decline
 * code and charge from the supplied error details into its own fields.
 */
package o;

public final class PaymentRequestException extends RequestException {
    public static final int $stable = 0;
    private final String charge;
    private final String code;
    private final String declineCode;
    private final String param;

    public PaymentRequestException(ErrorDetails details, String str) {
        super(details, str, 402, null, null, 24, null);
        RuntimeChecks.checkNotNullParameter(details, "");
        this.code = details.getCode();
        this.param = details.getParam();
        this.declineCode = details.getDeclineCode();
        this.charge = details.getCharge();
    }

    public PaymentRequestException(ErrorDetails details, String str, int i, ConstructorMarker marker) {
        // Bit 2 of the mask drops the message: a mask of 2 passes null instead of str, and 0 keeps
        // str.
        this(details, (i & 2) != 0 ? null : str);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getParam() {
        return this.param;
    }

    public final String getDeclineCode() {
        return this.declineCode;
    }

    public final String getCharge() {
        return this.charge;
    }
}
