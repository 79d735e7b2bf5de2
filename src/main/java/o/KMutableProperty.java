/*
 * Declares a property type whose nested setter type is a KFunction over setCertificate.
 */
package o;

public interface KMutableProperty<V> extends setPrivateImeOptions<V> {

    public interface invoke<V> extends KFunction<setCertificate> {
    }
}
