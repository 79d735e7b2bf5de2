/*
 * Contract: create returns a divideToIntegralValue; values reads a T.
 */
package o;

public interface DeserializationStrategy<T> {
    divideToIntegralValue create();

    T values(SerialDecoder precision);
}
