/*
 * Lifecycle hooks for an EventSource whose defaults only pass the source to
 * Preconditions.checkNotNull, so implementers override just the events they handle.
 */
package o;

public interface ExclusionStrategy extends FieldNamingPolicy2 {
    default void onOpen(EventSource source) {
        Preconditions.checkNotNull(source, "");
    }

    /**
     * Only onAwait declares InterruptedException, so overrides of it may block.
     */
    default void onAwait(EventSource source) throws InterruptedException {
        Preconditions.checkNotNull(source, "");
    }

    default void onStart(EventSource source) {
        Preconditions.checkNotNull(source, "");
    }

    default void onResume(EventSource source) {
        Preconditions.checkNotNull(source, "");
    }

    default void onPause(EventSource source) {
        Preconditions.checkNotNull(source, "");
    }

    default void onClose(EventSource source) {
        Preconditions.checkNotNull(source, "");
    }
}
