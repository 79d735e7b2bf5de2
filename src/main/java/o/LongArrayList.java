/*
 * Growable list of primitive longs behind the List<Long> interface. The boxed methods forward to
 * long-based helpers that work on a backing array plus a separate size count. Mutators call
 * ensureIsMutable first, so frozen lists such as EMPTY_LIST reject changes. Structural changes
 * also bump modCount.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends AbstractFreezableList<Long>
        implements ListSupport.LongList, RandomAccess, UnboxedCollection {
  /**
   * Shared zero-length list, frozen in the static block.
   */
  private static final LongArrayList EMPTY_LIST = new LongArrayList(new long[0], 0);

  static {
    EMPTY_LIST.makeImmutable();
  }

  /** The backing store for this list. */
  private long[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  private int size;

  @Override
  public void add(int index, Long element) {
    insertLong(index, element);
  }

  @Override
  public boolean add(Long element) {
    return addLong(element);
  }

  @Override
  public Long get(int index) {
    return getLong(index);
  }

  @Override
  public Long remove(int index) {
    return removeAt(index);
  }

  @Override
  public Long set(int index, Long element) {
    return setLong(index, element);
  }

  @Override
  public ListSupport.CopyableList copyWithCapacity(int capacity) {
    return mutableCopyWithCapacity(capacity);
  }

  /** Constructs a new mutable {@code LongArrayList} with default capacity. */
  LongArrayList() {
    // Starts with capacity 10 and no elements.
    this(new long[10], 0);
  }

  /**
   * Constructs a new mutable {@code LongArrayList} using the specified array and
   * size. It does <strong>not</strong> perform a copy and changes are mirrored
   * in both directions.
   */
  private LongArrayList(long[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    // Slides the tail down over the range. For example, size 5 with range [1,3) copies elements 3
    // and 4 to slots 1 and 2 and leaves size 3. Slots past the new size keep stale values.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other object is compared by the parent class's equals.
    if (!(o instanceof LongArrayList)) {
      return super.equals(o);
    }
    LongArrayList other = (LongArrayList) o;
    if (size != other.size) {
      return false;
    }

    final long[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Follows the List hashCode scheme, 31 times the running result plus each element's hash,
      // with each long hashed by ListSupport.hashLong.
      result = (31 * result) + ListSupport.hashLong(array[i]);
    }
    return result;
  }

  public ListSupport.LongList mutableCopyWithCapacity(int newSize) {
    // newSize is the capacity of the copy and must hold every current element; Arrays.copyOf
    // zero-fills the extra slots.
    if (newSize < size) {
      throw new IllegalArgumentException();
    }

    return new LongArrayList(Arrays.copyOf(array, newSize), size);
  }

  public Long getLong(int index) {
    return getLongValue(index);
  }

  public long getLongValue(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }

  public Long setLong(int index, Long element) {
    return setLong(index, element.longValue());
  }

  public long setLong(int index, long element) {
    ensureIsMutable();
    checkIndex(index);
    long previousValue = array[index];
    array[index] = element;
    return previousValue;
  }

  public boolean addLong(Long element) {
    appendLong(element);
    return true;
  }

  public void insertLong(int index, Long value) {
    insertLong(index, value.longValue());
  }

  /** Like {@link #add}, but doesn't require as much overhead to box the primitive. */
  public void appendLong(long value) {
    ensureIsMutable();

    // A full array grows to size*3/2+1, for example from 10 to 16. The +1 lets a zero-length array
    // grow to 1.
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      long[] newArray = new long[length];

      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = value;
    modCount++;
  }

  private void insertLong(int index, long element) {
    ensureIsMutable();

    // index may equal size, which appends.
    if ((index < 0) || (index > size)) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With room to spare, the tail shifts right in place. Otherwise the copy into a larger array
    // both grows it and leaves the gap at index.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      long[] newArray = new long[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection<? extends Long> collection) {
    ensureIsMutable();
    ListSupport.checkNotNull(collection);

    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }

    LongArrayList list = (LongArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Rejects combined sizes past Integer.MAX_VALUE, whose sum would wrap to a negative int.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // Grows to exactly the combined size, without the 1.5x slack that single adds get.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean remove(Object o) {
    ensureIsMutable();
    for (int i = 0; i < size; i++) {
      // array[i] is boxed to Long, so only an equal Long matches; an Integer 5 does not match the
      // long 5. Only the first match is removed.
      if (o.equals(array[i])) {
        System.arraycopy(array, i + 1, array, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  public Long removeAt(int index) {
    ensureIsMutable();
    checkIndex(index);
    long old = array[index];

    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return old;
  }

  private void checkIndex(int index) {
    if ((index < 0) || (index >= size)) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
