/*
 * Maps any throwable to an ErrorResult: an ApiException always yields the GENERIC fallback, other
 * throwables yield their localized message, or the UNKNOWN fallback when that message is null.
 */
package o;

public final class ErrorConverter {
    public static final ErrorResult convert(final Throwable t) {
        Checks.checkNotNull(t, "");
        ErrorResult fallback;
        if (t instanceof ApiException) {
            fallback = new ErrorResult.Fallback(ErrorType.Category.GENERIC);
        } else {
            final String localizedMessage = t.getLocalizedMessage();
            if (localizedMessage != null) {
                fallback = new ErrorResult.Message(localizedMessage);
            } else {
                fallback = new ErrorResult.Fallback(ErrorType.Category.UNKNOWN);
            }
        }
        return fallback;
    }
}
