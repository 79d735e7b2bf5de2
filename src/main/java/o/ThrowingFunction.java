/*
 * A one-argument function whose apply may throw a checked Exception.
 */
package o;

public interface ThrowingFunction<T, R> {
    R apply(T t) throws Exception;
}
