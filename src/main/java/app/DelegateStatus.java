/*
 * Reports true only when a non-null status source returns status code 1.
 */
package app;

public final class DelegateStatus {
    public static final boolean check(StatusSource source) {
        NullChecks.checkNotNullParameter(source, "");
        return source.getStatus() == 1;
    }
}
