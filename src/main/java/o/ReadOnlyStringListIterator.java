/*
 * Walks source.valueOf by forwarding hasNext and next to an iterator taken once at construction.
 * remove always throws, so nothing can be deleted through this iterator.
 */
package o;

import java.util.Iterator;

final class ReadOnlyStringListIterator implements Iterator {
    private Iterator<String> iterator;
    private final setTimeZoneInfo source;

    ReadOnlyStringListIterator(setTimeZoneInfo info) {
        this.source = info;
        this.iterator = this.source.valueOf.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }
}
