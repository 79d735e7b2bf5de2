/*
 * Abstract holder of a two-integer function: the private constructor stores the function, cast to
 * the exact generic type, and getTransform returns it. The public constructor taking a
 * ConstructorMarker only delegates to it, and Companion declares nothing but its two constructors.
 */
package app;

public abstract class IntOperator {
    public static final Companion Companion = new Companion(null);
    private final BinaryFunction<Integer, Integer, Integer> transform;

    private IntOperator(BinaryFunction<? super Integer, ? super Integer, Integer> transform) {
        this.transform = (BinaryFunction<Integer, Integer, Integer>) transform;
    }

    public final BinaryFunction<Integer, Integer, Integer> getTransform() {
        return this.transform;
    }

    public IntOperator(BinaryFunction transform, ConstructorMarker marker) {
        this(transform);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
