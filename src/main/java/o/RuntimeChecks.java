package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks (kotlin.jvm.internal.Intrinsics) under the names
 * that some obfuscated classes of this package call them by; each member runs the Intrinsics
 * member it stands for. Only the members that are called are here.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Intrinsics.checkNotNullParameter. Only null checks call this overload: every equality test
     * of strings casts both sides to Object and so takes values(Object, Object).
     */
    public static void values(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual. */
    public static boolean values(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue: a value from Java code is null. */
    public static void create(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
