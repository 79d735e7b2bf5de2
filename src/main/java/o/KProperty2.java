/*
 * A property read from two receivers: get takes both, getDelegate returns a delegate object for
 * them, and getGetter returns the getter.
 */
package o;

public interface KProperty2<D, E, V> extends setPrivateImeOptions<V>, setOverscrollHeader<D, E, V> {
    V get(D d, E e);

    Object getDelegate(D d, E e);

    create<D, E, V> getGetter();

    public interface create<D, E, V> extends setPrivateImeOptions.invokeSuspend<V>, setOverscrollHeader<D, E, V> {
    }
}
