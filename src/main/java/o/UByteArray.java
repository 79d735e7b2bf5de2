/*
 * Read-only Collection of unsigned bytes backed by a byte array. Most instance methods forward to
 * a static counterpart taking the raw array, so the same logic works on an unwrapped array. The
 * iterator reads the array by index and boxes each element as UByte. Every mutating Collection
 * method throws UnsupportedOperationException, yet the array is shared by reference and set writes
 * into it directly.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UByteArray implements Collection, UnsignedMarker {
    private UByteArray(byte[] storage2) {
        this.storage = storage2;
    }

    /**
     * wrap keeps the caller's array by reference and getStorage returns it, so outside writes show
     * through.
     */
    private final byte[] storage;

    public static final UByteArray wrap(byte[] storage2) {
        return new UByteArray(storage2);
    }

    /**
     * Returns a zero-filled array of that size; a negative size throws NegativeArraySizeException.
     */
    public static byte[] allocate(int size) {
        return checkStorage(new byte[size]);
    }

    /**
     * Works on a raw array, not a wrapper; an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void set(byte[] storage, int index, byte value) {
        storage[index] = value;
    }

    public static int sizeOf(byte[] storage) {
        return storage.length;
    }

    @Override
    public int size() {
        return getSize();
    }

    public int getSize() {
        return UByteArray.sizeOf(storage);
    }

    @Override
    public Iterator<UByte> iterator() {
        return UByteArray.iterator(storage);
    }

    public static Iterator<UByte> iterator(byte[] storage) {
        return (Iterator) new UByteArrayIterator(storage);
    }

    public boolean contains(byte element) {
        return UByteArray.contains(storage, element);
    }

    public static boolean contains(byte[] storage, byte element) {
        return ByteArrayOps.contains(storage, element);
    }

    /**
     * Objects other than UByte, including null, are never contained.
     */
    @Override
    public boolean contains(Object element) {
        if (!(element instanceof UByte)) {
            return false;
        }

        return this.contains(((UByte) element).unbox());
    }

    @Override
    public boolean containsAll(Collection elements) {
        Checks.checkNotNull(elements, "");
        return UByteArray.containsAll(storage, elements);
    }

    /**
     * An empty collection always yields true; otherwise every element must be a UByte whose byte
     * appears in storage. Example: storage {1, 2} with elements [UByte 1, Integer 2] gives false
     * at the Integer.
     */
    public static boolean containsAll(byte[] storage, Collection<UByte> elements) {
        Checks.checkNotNull(elements, "");
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (element instanceof UByte && ByteArrayOps.contains(storage, ((UByte) element).unbox())) {
                    continue;
                }
                return false;
            }
        }

        return true;
    }

    public static boolean isEmpty(byte[] storage) {
        return storage.length == 0;
    }

    @Override
    public boolean isEmpty() {
        return UByteArray.isEmpty(storage);
    }

    public final byte[] getStorage() {
        return storage;
    }

    @Override
    public String toString() {
        return UByteArray.toString(storage);
    }

    /**
     * Example: storage {1, -1} prints as UByteArray(storage=[1, -1]), showing signed values
     * because Arrays.toString sees the raw bytes.
     */
    public static String toString(byte[] storage) {
        return "UByteArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public int hashCode() {
        return UByteArray.hashCode(storage);
    }

    /**
     * Hashes by content with Arrays.hashCode, so the result follows the array's current bytes.
     */
    public static int hashCode(byte[] storage) {
        return Arrays.hashCode(storage);
    }

    @Override
    public boolean equals(Object other) {
        return UByteArray.equals(storage, other);
    }

    /**
     * Equality is decided by Checks.contentEquals on both arrays; anything that is not a
     * UByteArray, including a raw byte[], is unequal.
     */
    public static boolean equals(byte[] storage, Object other) {
        if (!(other instanceof UByteArray)) {
            return false;
        }

        if (!Checks.contentEquals(storage, ((UByteArray) other).getStorage())) {
            return false;
        }

        return true;
    }

    /**
     * Only null-checks and returns the same array; allocate uses it to pass back the new array.
     */
    public static byte[] checkStorage(byte[] storage) {
        Checks.checkNotNull(storage, "");
        return storage;
    }

    @Override
    public Object[] toArray(Object[] array) {
        Checks.checkNotNull(array, "");
        return ArrayHelper.toArray(((Collection) this), array);
    }

    @Override
    public Object[] toArray() {
        return ArrayHelper.toArray(((Collection) this));
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Walks the array by index from 0; index counts how many bytes were already returned.
     */
    static final class UByteArrayIterator implements Iterator, UnsignedMarker {
        private int index;
        private final byte[] storage;

        public UByteArrayIterator(byte[] storage) {
            Checks.checkNotNull(storage, "");
            this.storage = storage;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        /**
         * Throws NoSuchElementException carrying the index once the array is exhausted, and
         * advances index only after that check.
         */
        public byte nextByte() {
            int current = this.index;
            byte[] storage = this.storage;
            if (current >= storage.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }

            this.index = current + 1;
            return UByte.fromStorage(storage[current]);
        }

        @Override
        public Object next() {
            return UByte.box(this.nextByte());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
