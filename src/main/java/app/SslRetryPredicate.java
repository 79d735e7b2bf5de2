/*
 * Decides whether a failed request may be retried: it returns true for every throwable except
 * javax.net.ssl.SSLPeerUnverifiedException.
 */
package app;

public final class SslRetryPredicate extends ArityLambda implements Fn3 {
    public static final SslRetryPredicate INSTANCE = new SslRetryPredicate();

    @Override
    public final Object invoke(Object scope, Object request, Object error) {
        try {
            RetryPlugin.RetryScope retryScope = (RetryPlugin.RetryScope) scope;
            OutgoingRequest outgoingRequest = (OutgoingRequest) request;
            Throwable throwable = (Throwable) error;
            Checks.checkNotNull(retryScope, "");
            Checks.checkNotNull(outgoingRequest, "");
            Checks.checkNotNull(throwable, "");
            // Peer verification failures are not retried.
            return !Class.forName("javax.net.ssl.SSLPeerUnverifiedException").isInstance(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SslRetryPredicate() {
        super(3);
    }

    /**
     * The generic cast makes the compiler treat any throwable as unchecked, so checked exceptions
     * propagate without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
