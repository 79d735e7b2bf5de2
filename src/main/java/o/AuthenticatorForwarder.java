/*
 * Passes each onAuthenticator callback straight to the wrapped AuthenticatorHandler once its
 * argument passes a null check.
 */
package o;

final class AuthenticatorForwarder implements AuthenticatorListener {
    private final AuthenticatorHandler handler;

    public AuthenticatorForwarder(AuthenticatorHandler handler) {
        // A null handler is rejected at construction, so onAuthenticator can call handle without
        // checking it again.
        NullChecks.checkNotNullParameter(handler, "");
        this.handler = handler;
    }

    @Override
    public void onAuthenticator(ContentDrawScope contentDrawScope) {
        NullChecks.checkNotNullParameter(contentDrawScope, "");
        this.handler.handle(contentDrawScope);
    }
}
