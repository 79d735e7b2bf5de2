/*
 * Wraps two values in a setMotionEventSplittingEnabled, with types inferred from the arguments.
 */
package o;

public final class TuplesKt {
    public static final <A, B> setMotionEventSplittingEnabled<A, B> create(A a, B b) {
        return new setMotionEventSplittingEnabled(a, b);
    }
}
