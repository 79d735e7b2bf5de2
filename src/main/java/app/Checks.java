package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null, state and equality checks that the obfuscated classes of this package call by this
 * name: the Kotlin runtime's (kotlin.jvm.internal.Intrinsics, each run as the member it stands
 * for) and Play services' checkNotNull/checkState, which return the value they check. Both kinds
 * of checkNotNull throw NullPointerException with the message given. Only the members that are
 * called are here.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        Intrinsics.checkNotNull(value, message);
        return value;
    }

    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /** Play services' checkState: the message is a format string for the arguments. */
    public static void checkState(boolean expression, String message, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(message, args));
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String stringPlus(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void notNullArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
