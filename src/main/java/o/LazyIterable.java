/*
 * Wraps an iterator producer: each iterator call asks the producer for a new underlying iterator
 * and wraps it in an IndexedItemIterator.
 */
package o;

import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<IndexedItem<? extends T>>, ReadOnlyMarker {
    private final Producer<Iterator<T>> iterator;

    public LazyIterable(Producer<? extends Iterator<? extends T>> factory) {
        NullChecks.checkParameterNotNull(factory, "");
        this.iterator = (Producer) factory;
    }

    @Override
    public Iterator<IndexedItem<? extends T>> iterator() {
        return new IndexedItemIterator(this.iterator.invoke());
    }
}
