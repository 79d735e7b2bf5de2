/*
 * Waits for every deferred value in a collection and resumes with their results as a list.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class DeferredAwaits {
    public static final <T> Object awaitAll(Collection<? extends DeferredValue<? extends T>> collection, TaskContinuation<? super List<? extends T>> continuation) {
        // An empty collection returns an empty list at once, without creating a joiner.
        if (collection.isEmpty()) {
            return EmptyCollections.list();
        }
        return new DeferredJoiner(collection.toArray(new DeferredValue[0])).awaitAll(continuation);
    }
}
