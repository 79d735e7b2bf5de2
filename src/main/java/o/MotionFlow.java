/*
 * Passes a MotionMath to Checks.checkNotNull, then wraps it in a TypedMotionAdapter returned as
 * TypedMotion<T>.
 */
package o;

public final class MotionFlow {
    public static final <T> TypedMotion<T> toFlow(MotionMath value) {
        Checks.checkNotNull(value, "");
        return (TypedMotion) new TypedMotionAdapter<>(value);
    }
}
