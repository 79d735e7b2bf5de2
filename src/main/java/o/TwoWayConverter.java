/*
 * Pairs a mapper from T to vector V with one mapping V back to T.
 */
package o;

public interface TwoWayConverter<T, V extends VectorValue> {
    ValueMapper<T, V> getForward();
    ValueMapper<V, T> getBackward();
}
