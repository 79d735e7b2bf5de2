/*
 * Base for mutable sets that report their size through the abstract getSize, which the final
 * size() forwards to; subclasses must also implement add.
 */
package o;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, MutableSetMarker {
    public abstract int getSize();

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public final int size() {
        return getSize();
    }

    @Override // java.util.AbstractCollection, java.util.AbstractSet
    public abstract boolean add(E e);
}
