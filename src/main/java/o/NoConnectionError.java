package o;

/**
 * Adds only an authenticator setter to getCurrentRetryCount.invoke.
 */
public interface NoConnectionError extends getCurrentRetryCount.invoke {
    void setAuthenticator(ContentDrawScope contentDrawScope);
}
