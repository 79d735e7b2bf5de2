/*
 * A two-way list iterator over the indices from 0 up to a fixed size, where each subclass supplies
 * the element for an index through valueOf. A single cursor moves between elements: next reads at
 * the cursor and then advances it, while previous steps back and then reads. So calling next and
 * then previous returns the same element twice.
 */
package o;

import java.util.NoSuchElementException;

abstract class AbstractIndexedListIterator extends getPumpStatus {
    private final int create;
    /**
     * The cursor is the index next would read, and previousIndex is one less than it (-1 at 0);
     * next and previous only move it within 0..size.
     */
    private int values;

    protected AbstractIndexedListIterator(int create, int values) {
        // The start index is passed with the size to a check labelled "index" before either is
        // stored.
        getFuelingPoints.invokeSuspend(values, create, "index");
        this.create = create;
        this.values = values;
    }

    protected abstract Object valueOf(int i);

    @Override
    public final boolean hasNext() {
        return this.values < this.create;
    }

    @Override
    public final boolean hasPrevious() {
        return this.values > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return valueOf(this.values++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return valueOf(--this.values);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.values;
    }

    @Override
    public final int previousIndex() {
        return this.values - 1;
    }
}
