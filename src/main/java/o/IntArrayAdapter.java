/*
 * Adapts int arrays to a generic array interface: allocate and getArrayLength forward to typed
 * helpers, casting to int[], and each element is reported as 4 bytes, the size of a Java int.
 */
package o;

public final class IntArrayAdapter implements ArrayTypeAdapter<int[]> {
    public int sizeOf(int[] iArr) {
        return iArr.length;
    }

    public int[] newArray(int i) {
        return new int[i];
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public int getElementSizeInBytes() {
        return 4;
    }

    @Override
    public int getArrayLength(Object obj) {
        return sizeOf((int[]) obj);
    }

    @Override
    public Object allocate(int i) {
        return newArray(i);
    }
}
