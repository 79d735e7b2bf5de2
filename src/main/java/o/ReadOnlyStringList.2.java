package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Read-only view over a string list; adding elements is not supported.
public final class ReadOnlyStringList extends AbstractList implements StringListView, RandomAccess {

    /**
     * This is not a copy: changes made through the delegate show up in this view.
     */
    final StringListView delegate;

    public ReadOnlyStringList(StringListView delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int i) {
        // The cast throws ClassCastException if the delegate holds a non-String at this index.
        return (String) this.delegate.get(i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void addBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final StringListView getUnmodifiableView() {
        return this;
    }

    @Override
    public final Iterator<String> iterator() {
        return new FuelingPointsItem(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new StringListIterator(this, i);
    }
}
