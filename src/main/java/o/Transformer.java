package o;

/**
 * Converts a value of one type into another.
 */
public interface Transformer<T, U> {
    /** Transforms {@code from} into a value of the target type. */
    U transform(T from);
}
