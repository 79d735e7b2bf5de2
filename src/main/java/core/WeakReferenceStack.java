/*
 * A last-in-first-out stack that holds its values only weakly, so entries can disappear once the
 * garbage collector clears them. Each reference is registered with queue. push and pop first drain
 * that queue to drop cleared entries, and pop also discards any cleared entry it finds at the top.
 */
package core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakReferenceStack<T> {

    private final ReferenceQueue<T> queue;
    private final ObjectVector<Reference<T>> references;

    public WeakReferenceStack() {
        // Starts with room for 16 references and a size of 0.
        Reference<T>[] elems = new Reference[16];
        this.references = new ObjectVector<>(elems, 0);
        this.queue = new ReferenceQueue<>();
    }

    // Drops references whose referents have been collected
    private final void purge() {
        Reference<? extends T> reference;
        do {
            // Keeps polling until the queue is empty, removing each enqueued reference, which is
            // the same object that push created.
            reference = queue.poll();
            if (reference != null) {
                this.references.remove((Reference<T>) reference);
            }
        } while (reference != null);
    }

    public final void push(T value) {
        purge();
        this.references.add(new WeakReference<>(value, queue));
    }

    public final T pop() {
        purge();
        while (this.references.isNotEmpty()) {
            int i = this.references.getSize() - 1;
            // Takes entries from the top. A cleared reference is discarded and the next one down
            // is tried, and null is returned only when no entry is left.
            Reference<T> temp = this.references.removeAt(i);
            T result = temp.get();
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
