package o;

final class AuthenticatorForwarder implements AuthenticatorListener {
    private final AuthenticatorHandler handler;

    public AuthenticatorForwarder(AuthenticatorHandler handler) {
        NullChecks.checkNotNullParameter(handler, "");
        this.handler = handler;
    }

    @Override
    public void onAuthenticator(Authenticator authenticator) {
        NullChecks.checkNotNullParameter(authenticator, "");
        this.handler.handle(authenticator);
    }
}
