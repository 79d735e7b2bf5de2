/*
 * Keeps a growable list of primitive doubles in an array plus a count of used slots, and exposes
 * it as a List through boxing adapters: add, get, set and remove cast to Double and hand off to
 * primitive methods. Each mutating path first calls the inherited invokeSuspend(), and paths that
 * need an existing index check it through read. When full, the array grows by about half plus one.
 * addAll copies arrays directly when the source is also a DoubleArrayList. equals compares bit
 * patterns, while indexOf compares with ==.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleArrayList extends setIs24Hrs implements setSubmit_now.valueOf, RandomAccess, buttonValidation {

    /**
     * Shared empty instance backed by a zero-length array; the static block calls create() on it
     * once it is built.
     */
    private static final DoubleArrayList invokeSuspend = new DoubleArrayList(new double[0], 0);

    private double[] values;
    // Number of slots of values in use.
    private int invoke;

    /**
     * Starts with room for ten elements, none of them used.
     */
    DoubleArrayList() {
        this(new double[10], 0);
    }

    private DoubleArrayList(double[] data, int size) {
        this.values = data;
        this.invoke = size;
    }

    @Override
    public void add(int index, Object element) {
        invoke(index, (Double) element);
    }

    @Override
    public boolean add(Object element) {
        return invoke((Double) element);
    }

    @Override
    public Object get(int index) {
        return valueOf(index);
    }

    @Override
    public setSubmit_now.read invokeSuspend(int capacity) {
        return create(capacity);
    }

    @Override
    public Object remove(int index) {
        return values(index);
    }

    @Override
    public Object set(int index, Object element) {
        return invokeSuspend(index, (Double) element);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        invokeSuspend();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Slides the tail down over the removed range; for size 8 and range 2 to 5, three elements
        // move from index 5 to index 2 and the size drops to 5.
        System.arraycopy(values, toIndex, values, fromIndex, invoke - toIndex);
        int delta = toIndex - fromIndex;
        invoke -= delta;
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            return super.equals(o);
        }

        DoubleArrayList other = (DoubleArrayList) o;
        if (invoke != other.invoke) {
            return false;
        }

        final double[] a = other.values;

        for (int i = 0; i < invoke; i++) {
            // Bit patterns are compared, so two NaNs count as equal but 0.0 and -0.0 do not.
            if (Double.doubleToLongBits(values[i]) != Double.doubleToLongBits(a[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < invoke; i++) {
            // Each element's bit pattern passes through setSubmit_now.create and is folded in by
            // multiplying the running result by 31.
            result = (31 * result) + setSubmit_now.create(Double.doubleToLongBits(values[i]));
        }
        return result;
    }

    @Override
    public setSubmit_now.valueOf create(int capacity) {
        // A copy is returned only when the requested capacity holds every current element;
        // Arrays.copyOf zero-fills extra slots or drops unused ones past capacity.
        if (capacity >= invoke) {
            return new DoubleArrayList(Arrays.copyOf(values, capacity), invoke);
        }
        // The exception is built reflectively; if that fails, the cause (or the failure itself) is thrown.
        Throwable th;
        try {
            th = IllegalArgumentException.class.getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // rethrow never returns normally; the outer throw only tells the compiler this path
            // ends.
            throw rethrow(cause != null ? cause : e);
        }
        throw rethrow(th);
    }

    public double invoke(int index) {
        read(index);
        return values[index];
    }

    public Double valueOf(int index) {
        return invoke(index);
    }

    @Override
    public int indexOf(Object e) {
        if (!(e instanceof Double)) {
            return -1;
        }
        double value = (double) ((Double) e).doubleValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses ==, so a NaN is never found while 0.0 matches -0.0.
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object e) {
        return indexOf(e) != -1;
    }

    @Override
    public int size() {
        return invoke;
    }

    public double create(int index, double element) {
        invokeSuspend();
        read(index);
        double previousValue = values[index];
        values[index] = element;
        return previousValue;
    }

    public Double invokeSuspend(int index, Double element) {
        return create(index, element.doubleValue());
    }

    public void values(double element) {
        invokeSuspend();

        if (invoke == values.length) {
            // New length is size*3/2+1; a full array of 10 becomes 16, and a zero-length one
            // becomes 1.
            double[] newElements = new double[(((invoke * 3) / 2) + 1)];
            System.arraycopy(values, 0, newElements, 0, invoke);
            values = newElements;
        }

        values[invoke++] = element;
    }

    public boolean invoke(Double element) {
        values(element.doubleValue());
        return true;
    }

    private void invoke(int index, double element) {
        invokeSuspend();
        // The index may equal the size, which appends at the end.
        if (index < 0 || index > invoke) {
            throw new IndexOutOfBoundsException(MediaBrowserCompatCustomActionResultReceiver(index));
        }

        if (invoke < values.length) {
            System.arraycopy(values, index, values, index + 1, invoke - index);
        } else {
            // When full, the new array is filled by two copies that leave a gap at index for the
            // new element.
            double[] newElements = new double[(((invoke * 3) / 2) + 1)];
            System.arraycopy(values, 0, newElements, 0, index);
            System.arraycopy(values, index, newElements, index + 1, invoke - index);
            values = newElements;
        }

        values[index] = element;
        invoke++;
        modCount++;
    }

    public void invoke(int index, Double element) {
        invoke(index, element.doubleValue());
    }

    @Override
    public boolean addAll(Collection collection) {
        invokeSuspend();

        setSubmit_now.create(collection);

        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList value = (DoubleArrayList) collection;

        if (value.invoke == 0) {
            return false;
        }

        // Checks for room without computing invoke + value.invoke, since that sum could wrap past
        // Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - invoke < value.invoke) {
            throw new OutOfMemoryError();
        }

        int newSize = invoke + value.invoke;
        // Grows to exactly the combined size; 5 used of 10 plus 7 more gives an array of 12.
        if (newSize > values.length) {
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(value.values, 0, values, invoke, value.invoke);
        invoke = newSize;
        modCount++;
        return true;
    }

    public Double values(int index) {
        invokeSuspend();
        read(index);
        double value = values[index];
        // Removing the last element needs no shift; for size 4 and index 1, two elements move
        // left.
        if (index < invoke - 1) {
            System.arraycopy(values, index + 1, values, index, invoke - index - 1);
        }
        invoke--;
        modCount++;
        return value;
    }

    private void read(int index) {
        // Valid indexes run from 0 to size-1 rather than to the array length, so slots past the
        // size stay unreadable.
        if (index < 0 || index >= invoke) {
            throw new IndexOutOfBoundsException(MediaBrowserCompatCustomActionResultReceiver(index));
        }
    }

    private String MediaBrowserCompatCustomActionResultReceiver(int index) {
        return "Index:" + index + ", Size:" + invoke;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        invokeSuspend.create();
    }
}
