/*
 * Minimal queue contract: offer, clear, an emptiness check, and poll, which may throw.
 */
package o;

public interface RxSimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
