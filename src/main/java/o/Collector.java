/*
 * Suspending contract that collects from a DataSource and delivers a CollectResult through the
 * continuation.
 */
package o;

public interface Collector {
    Object collect(DataSource source, Continuation<? super CollectResult> continuation);
}
