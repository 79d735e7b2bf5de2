/*
 * Declares a policy that judges whether two keys are compatible and receives the keys to keep as a
 * ReadOnlyCollection. ReadOnlyCollection is a Collection backed by a Set that it holds by
 * reference. Lookups, iteration, add, remove, removeAll, retainAll and clear all go to that Set,
 * while addAll and removeIf throw UnsupportedOperationException. Its no-argument constructor
 * supplies a fresh LinkedHashSet, so iteration then follows insertion order.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

import o.setColumnShrinkable;
import o.setProgressTintList;

/**
 * Decides which keys are kept and whether two keys are compatible.
 */
public interface KeyRetentionPolicy {
    /**
     * Returns whether the two keys are compatible.
     */
    boolean areCompatible(final Object key,
                            final Object otherKey);

final class ReadOnlyCollection implements Collection<Object>, setColumnShrinkable {
    /**
     * This Set is the only state. Changes made through this wrapper, or through any other
     * reference to the same Set, are seen by both.
     */
    private final Set<Object> delegate;

    public ReadOnlyCollection(Set<Object> delegate) {
        Preconditions.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    /**
     * Bit 0 of mask picks the backing set. With mask 1, (1 & 1) != 0, so a new LinkedHashSet is
     * used and set is ignored. With mask 0 or 2 the result is 0, so set itself is passed on to the
     * null check in the other constructor.
     */
    public ReadOnlyCollection(Set set, int mask, setProgressTintList marker) {
        this((mask & 1) != 0 ? new LinkedHashSet() : set);
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        // Returns the Set's answer, so adding an element that is already present returns false and
        // stores no duplicate.
        return addElement(obj);
    }

    @Override
    public final int size() {
        return count();
    }

    public final boolean addElement(Object obj) {
        return this.delegate.add(obj);
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator<Object> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        Preconditions.checkNotNullParameter(collection, "");
        return this.delegate.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        Preconditions.checkNotNullParameter(collection, "");
        return this.delegate.retainAll(collection);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Collection
    public <T> T[] toArray(T[] tArr) {
        Preconditions.checkNotNullParameter(tArr, "");
        return (T[]) ArrayUtils.toArray(this, tArr);
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return ArrayUtils.toArray(this);
    }

    @Override // java.util.Collection
    public boolean removeIf(Predicate<? super Object> predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public int count() {
        return this.delegate.size();
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection<? extends Object> collection) {
        Preconditions.checkNotNullParameter(collection, "");
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.Collection
    public boolean addAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Passes mask 1, so the instance starts with its own empty LinkedHashSet.
     */
    public ReadOnlyCollection() {
        this(null, 1, null);
    }
}

    /**
     * Receives the collection of keys to keep.
     *
     * @param  keys  The keys to keep.
     */
    void retainKeys(ReadOnlyCollection keys);
}
