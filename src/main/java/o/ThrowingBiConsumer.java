/*
 * Callback that takes two values and may throw any checked Exception.
 */
package o;

public interface ThrowingBiConsumer<T1, T2> {
    void valueOf(T1 first, T2 second) throws Exception;
}
