package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics) under the name the classes of
 * this package call them by; each throws as the member it stands for. Only the members that are
 * called are here.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
