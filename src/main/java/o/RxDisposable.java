/*
 * Contract for a resource that can be released and asked whether it has been.
 */
package o;

public interface RxDisposable {
    void dispose();

    boolean isDisposed();
}
