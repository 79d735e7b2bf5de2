/*
 * A mutable property of one receiver, exposing a setter typed by the nested valueOf interface.
 */
package o;

public interface KMutableProperty1<T, V> extends setMarqueeRepeatLimit<T, V>, KMutableProperty<V> {
    valueOf<T, V> getSetter();

    public interface valueOf<T, V> extends KMutableProperty.invoke<V>, setOverscrollHeader<T, V, setCertificate> {
    }
}
