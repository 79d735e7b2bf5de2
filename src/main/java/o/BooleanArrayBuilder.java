/*
 * Collects booleans into a growable backing array, seeded from a given array whose elements count
 * as already added, and hands back trimmed copies.
 */
package o;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder<boolean[]> {
    private boolean[] data;
    private int size;

    @Override // o.PrimitiveArrayBuilder
    public Object get() {
        return toArray();
    }

    public final void add(boolean z) {
        PrimitiveArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        boolean[] zArr = this.data;
        int i = size();
        this.size = i + 1;
        zArr[i] = z;
    }

    @Override // o.PrimitiveArrayBuilder
    public void ensureCapacity(int i) {
        boolean[] zArr = this.data;
        if (zArr.length < i) {
            // Grows to the larger of the request and double the current length, e.g. length 10
            // asked for 11 becomes 20; it never shrinks.
            boolean[] copyOf = Arrays.copyOf(zArr, Ranges.coerceAtLeast(i, zArr.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            this.data = copyOf;
        }
    }

    @Override // o.PrimitiveArrayBuilder
    public int size() {
        return this.size;
    }

    public boolean[] toArray() {
        // Copies only the filled prefix, so later adds never alter a returned array.
        boolean[] copyOf = Arrays.copyOf(this.data, size());
        Intrinsics.checkNotNullExpressionValue(copyOf, "");
        return copyOf;
    }

    public BooleanArrayBuilder(boolean[] zArr) {
        Intrinsics.checkNotNullParameter(zArr, "");
        // The caller's array is used directly until growth first replaces it.
        this.data = zArr;
        this.size = zArr.length;
        ensureCapacity(10);
    }
}
