/*
 * Each mutator overridden here calls checkMutable first. Once invoke() clears the flag, every add,
 * set, remove, clear and bulk variant throws UnsupportedOperationException, while reads keep
 * working. valueOf() reports whether the list is still writable. equals and hashCode walk the
 * elements by index.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class AbstractProtobufList<E> extends AbstractList<E> implements getTerminalSupport<E> {
    /**
     * Writable flag. It is true from construction until invoke() sets it to false, and nothing in
     * this class sets it back.
     */
    private boolean create = true;

    AbstractProtobufList() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        // Only lists marked RandomAccess are compared by index. Any other List falls back to
        // AbstractList's iterator-based comparison.
        if (!(other instanceof RandomAccess)) {
            return super.equals(other);
        }
        List list = (List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // The comparison calls equals on this list's element, so a null element here throws
            // NullPointerException.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List.hashCode formula, so this list hashes the same as any other List
            // with equal elements. For example, elements hashing to 2 and 3 give (31 + 2) * 31 + 3
            // = 1026.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public boolean add(E element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override // o.getTerminalSupport
    public boolean valueOf() {
        return this.create;
    }

    @Override // o.getTerminalSupport
    public final void invoke() {
        this.create = false;
    }

    @Override
    public E remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        checkMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return super.set(index, element);
    }

    /**
     * Guard shared by all overridden mutators. It throws before the superclass method runs, so a
     * frozen list is never partly changed.
     */
    protected final void checkMutable() {
        if (!this.create) {
            throw new UnsupportedOperationException();
        }
    }
}
