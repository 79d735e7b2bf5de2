package o;

/**
 * Adds nothing to animate<T>. It only narrows the type.
 */
public interface removeAllSecureStops<T> extends animate<T> {
}
