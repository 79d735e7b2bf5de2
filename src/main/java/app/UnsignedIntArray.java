/*
 * Wraps an int array as a read-only Collection of UnsignedInt values, storing raw bits and boxing
 * an element only when it is read as an object. Most behaviour lives in static methods that take
 * the bare array, and the instance methods forward to them with the wrapped storage, so callers
 * can work on an array without a wrapper. Every mutating Collection method throws
 * UnsupportedOperationException. Hashing follows array contents, and membership tests accept only
 * UnsignedInt values.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UnsignedIntArray implements Collection, ReadOnlyMarker {
    /**
     * Not copied: box stores the caller's array and getStorage returns it, so writes made through
     * set show up in this collection.
     */
    private final int[] storage;

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Objects that are not UnsignedInt, including null, can never be members, so they answer
        // false instead of throwing.
        if (!(obj instanceof UnsignedInt)) {
            return false;
        }
        return contains(((UnsignedInt) obj).intValue());
    }

    @Override // java.util.Collection
    public int size() {
        return getSize();
    }

    private UnsignedIntArray(int[] storage) {
        this.storage = storage;
    }

    /**
     * Null check only; the same array is returned, so it can be used inline when creating storage.
     */
    public static int[] requireStorage(int[] storage) {
        Checks.checkNotNull(storage, "");
        return storage;
    }

    /**
     * A new Java array is zero-filled, so createStorage(3) holds three elements of value 0.
     */
    public static int[] createStorage(int size) {
        return requireStorage(new int[size]);
    }

    /**
     * No bounds check beyond Java's own: an index outside 0..length-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void set(int[] storage, int index, int value) {
        storage[index] = value;
    }

    public static int getSize(int[] storage) {
        return storage.length;
    }

    public int getSize() {
        return getSize(this.storage);
    }

    public static Iterator<UnsignedInt> iterator(int[] storage) {
        return new Itr(storage);
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator<UnsignedInt> iterator() {
        return iterator(this.storage);
    }

    public boolean contains(int i) {
        return containsElement(this.storage, i);
    }

    public static boolean containsElement(int[] storage, int i) {
        return IntArrayLookup.contains(storage, i);
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection collection) {
        Checks.checkNotNull(collection, "");
        return containsAll(this.storage, collection);
    }

    public static boolean containsAll(int[] storage, Collection<UnsignedInt> collection) {
        Checks.checkNotNull(collection, "");
        Iterable iterable = collection;
        // An empty collection is contained in any array, including an empty one, so true is
        // returned without iterating.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // One non-UnsignedInt item or one missing value ends the scan with false; storage
                // {1, 2} checked against {1, 5} fails on 5.
                if (!(next instanceof UnsignedInt) || !IntArrayLookup.contains(storage, ((UnsignedInt) next).intValue())) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public static boolean isEmpty(int[] storage) {
        return storage.length == 0;
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return isEmpty(this.storage);
    }

    public final int[] getStorage() {
        return this.storage;
    }

    public String toString() {
        return toString(this.storage);
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] array) {
        Checks.checkNotNull(array, "");
        return CollectionArrays.toArray(this, array);
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection collection) {
        // Read-only: this and every other mutator throw, even when the argument would leave the
        // array unchanged.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int hashCode() {
        return hashCode(this.storage);
    }

    public boolean equals(Object obj) {
        return equals(this.storage, obj);
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static String toString(int[] storage) {
        // Storage {1, 2} prints as UIntArray(storage=[1, 2]); elements print as signed ints, so
        // raw bits above Integer.MAX_VALUE show as negative.
        return "UIntArray(storage=" + Arrays.toString(storage) + ")";
    }

    public static int hashCode(int[] storage) {
        return Arrays.hashCode(storage);
    }

    public static boolean equals(int[] storage, Object obj) {
        // Only another UnsignedIntArray can be equal; the two storage arrays are then compared
        // with Checks.areEqual.
        if (!(obj instanceof UnsignedIntArray)) {
            return false;
        }
        if (!Checks.areEqual(storage, ((UnsignedIntArray) obj).getStorage())) {
            return false;
        }
        return true;
    }

    public static final UnsignedIntArray box(int[] storage) {
        return new UnsignedIntArray(storage);
    }

    /**
     * Cursor over the raw array; index starts at 0 and advances only in nextUInt.
     */
    static final class Itr implements Iterator, ReadOnlyMarker {
        private int index;
        private final int[] storage;

        public Itr(int[] storage) {
            Checks.checkNotNull(storage, "");
            this.storage = storage;
        }

        @Override // java.util.Iterator
        public Object next() {
            // Boxing happens here, so callers wanting unboxed values should call nextUInt
            // directly.
            return UnsignedInt.box(nextUInt());
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        // Returns the raw bits of the next element without boxing it.
        public int nextUInt() {
            // The index is copied to a local and advanced only after the bounds check, so an
            // exhausted iterator keeps its index and reports it; with length 2, a call past the
            // end throws with message 2.
            int current = this.index;
            int[] array = this.storage;
            if (current < array.length) {
                this.index = current + 1;
                return UnsignedInt.fromBits(array[current]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
