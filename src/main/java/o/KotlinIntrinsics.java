package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null, equality and compare checks (kotlin.jvm.internal.Intrinsics) under the
 * names the obfuscated classes call them by; each member runs the Intrinsics member it stands for.
 * Only the members that are called are here.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /**
     * Intrinsics.checkNotNullParameter: a parameter declared non-null is null. Only null checks
     * call this overload: every equality test of strings casts both sides to Object and so takes
     * values(Object, Object).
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

    /** Intrinsics.checkNotNull: the value of a {@code !!} is null. */
    public static void create(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.compare. */
    public static int create(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /** Intrinsics.checkNotNull with a message: a null cast to a non-null type. */
    public static void invoke(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Intrinsics.compare. */
    public static int invoke(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Intrinsics.checkParameterIsNotNull, the older parameter check (IllegalArgumentException). */
    public static void invokeSuspend(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** Intrinsics.checkExpressionValueIsNotNull, the older expression check (IllegalStateException). */
    public static void valueOf(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it is set. */
    public static void valueOf(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
