/*
 * Read-only view over a RawStringList. Reads, size, raw element access and iteration all pass
 * straight to the wrapped list. The mutators defined here, including those on the returned
 * iterators, throw UnsupportedOperationException, as do the add, set and remove that AbstractList
 * supplies by default. Changes made through the wrapped list itself show through this view.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
    private final RawStringList delegate;

    public ReadOnlyStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    /**
     * Whatever the wrapped list's get returns is cast here, so a non-String element would throw
     * ClassCastException.
     */
    public String getString(int i) {
        return (String) this.delegate.get(i);
    }

    @Override
    public void addBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public RawStringList getUnmodifiableView() {
        // The view is already read-only, so it returns itself rather than wrapping again.
        return this;
    }

    @Override
    public Object getRaw(int i) {
        // Unlike get, this hands back the stored element without the String cast.
        return this.delegate.getRaw(i);
    }

    @Override
    public Object get(int i) {
        return getString(i);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public ListIterator<String> listIterator(final int i) {
        // The returned iterator wraps the delegate's list iterator at the same start index and
        // forwards all navigation to it. The Object overloads of add and set route to the typed
        // ones, so callers using the raw ListIterator interface hit the same exceptions.
        return new ListIterator() {
            ListIterator<String> delegate = ReadOnlyStringList.this.delegate.listIterator(i);

            public void add(String str) {
                throw new UnsupportedOperationException();
            }

            public void set(String str) {
                throw new UnsupportedOperationException();
            }

            public int nextIndex() {
                return this.delegate.nextIndex();
            }

            public int previousIndex() {
                return this.delegate.previousIndex();
            }

            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            public String nextString() {
                return this.delegate.next();
            }

            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            public String previousString() {
                return this.delegate.previous();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

            public void set(Object obj) {
                set((String) obj);
            }

            public Object next() {
                return nextString();
            }

            public Object previous() {
                return previousString();
            }

            public void add(Object obj) {
                add((String) obj);
            }
        };
    }

    @Override
    public Iterator<String> iterator() {
        // Forwards hasNext and next to the delegate's iterator and throws on remove, so iteration
        // cannot change the list.
        return new Iterator() {
            Iterator<String> delegate = ReadOnlyStringList.this.delegate.iterator();

            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            public String nextString() {
                return this.delegate.next();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

            public Object next() {
                return nextString();
            }
        };
    }
}
