package app;

/**
 * What MembershipReferencesActivity reads the value sent with the access token through (no file held
 * it): only the member it calls.
 */
public interface NumberFormatter {
    String read(String value);
}
