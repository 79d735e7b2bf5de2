/*
 * Exposes the keys of a BuilderMap as a live set view. Size, emptiness, membership and clear all
 * go straight to the map, so changes made through the view show up in the map and the other way
 * round. New keys can't be added because a key needs a value, so add and addAll throw. Bulk
 * removals call the map's mutability check first and then use AbstractSet's generic loops, which
 * remove keys through this view's iterator or remove.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet<E> extends AbstractSizedSet<E> implements Set<E> {
    /**
     * Backing map shared with its owner; this view keeps no copy of the keys.
     */
    private final BuilderMap<E, ?> map;

    public MapKeySet(BuilderMap<E, ?> map) {
        RuntimeChecks.checkParameterNotNull(map, "");
        this.map = map;
    }

    @Override // o.AbstractSizedSet
    public final int getSize() {
        return this.map.size();
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final boolean addAll(Collection<? extends E> collection) {
        // The null check runs first, so a null collection fails on that check rather than with
        // UnsupportedOperationException.
        RuntimeChecks.checkParameterNotNull(collection, "");
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final boolean retainAll(Collection<? extends Object> collection) {
        RuntimeChecks.checkParameterNotNull(collection, "");
        // The check runs before any key is touched, so the map's check decides the outcome before
        // iteration begins, even when the collection is empty.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    @Override // java.util.Set, java.util.Collection, java.util.AbstractCollection, java.util.AbstractSet, java.lang.Iterable
    public final Iterator<E> iterator() {
        return (Iterator) this.map.keysIterator$kotlin_stdlib();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractSet, java.util.Set
    public final boolean remove(Object obj) {
        // removeKey$kotlin_stdlib returns a negative value when the key was absent, so a key not
        // in the map gives false; the cast is unchecked, so an object of another type is passed
        // through unchanged.
        return this.map.removeKey$kotlin_stdlib((E) obj) >= 0;
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final boolean removeAll(Collection<? extends Object> collection) {
        RuntimeChecks.checkParameterNotNull(collection, "");
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }
}
