/*
 * Read-only list base whose update methods return a list instead of changing this one, built on
 * indexOf and listIterator(int) from subclasses. Membership and removal by value go through
 * indexOf, while bulk addition goes through a mutable form from values() that is turned back into
 * a list.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractPersistentList<E> extends setNetworkAvailable<E> implements VersionedList<E> {
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // The view comes from create(fromIndex, toIndex), which uses the VersionedList default,
        // cast to List.
        return (List) create(fromIndex, toIndex);
    }

    @Override
    public getVerificationMode<E> create(int i, int i2) {
        return VersionedList.super.create(i, i2);
    }

    @Override
    public VersionedList<E> create(Collection<? extends E> collection) {
        KotlinIntrinsics.values(collection, "");
        // The object from values() is used both as VersionedList.invokeSuspend and as a List;
        // addAll appends in the collection's iteration order and mutable.values() yields the
        // result.
        VersionedList.invokeSuspend mutable = (VersionedList.invokeSuspend) values();
        ((List) mutable).addAll(collection);
        return mutable.values();
    }

    @Override
    public VersionedList<E> valueOf(E element) {
        int indexOf = indexOf(element);
        // Only the first match is affected; when the element is absent the same instance is
        // returned.
        return indexOf == -1 ? (VersionedList<E>) this : (VersionedList<E>) invoke(indexOf);
    }

    @Override
    public VersionedList<E> invokeSuspend(Collection<? extends E> collection) {
        KotlinIntrinsics.values(collection, "");
        // Drops every element that the given collection contains.
        return invoke((animateTransform) element -> collection.contains(element));
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public boolean containsAll(Collection<? extends Object> collection) {
        KotlinIntrinsics.values(collection, "");
        Iterable<? extends Object> iterable = collection;
        // An empty collection yields true; otherwise the scan stops at the first element not
        // found.
        if (!collection.isEmpty()) {
            for (Object obj : iterable) {
                if (!contains(obj)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }
}
