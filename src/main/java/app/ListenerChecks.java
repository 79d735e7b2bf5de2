/*
 * Null checks for Callback arguments. asListener also narrows a Callback<? super T> to Callback<T>
 * with an unchecked cast and returns the same instance.
 */
package app;

public final class ListenerChecks {
    public static final void requireNonNullListener(Callback<?> listener) {
        Checks.requireNonNull(listener, "");
    }

    public static final void checkListener(Callback<?> listener) {
        Checks.requireNonNull(listener, "");
    }

    public static final <T> Callback<T> asListener(Callback<? super T> listener) {
        Checks.requireNonNull(listener, "");
        return (Callback<T>) listener;
    }
}
