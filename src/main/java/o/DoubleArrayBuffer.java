/*
 * Growable buffer of doubles. add appends after making room, size counts the used slots, and
 * toArray or getValue copy out only those slots.
 */
package o;

import java.util.Arrays;

public final class DoubleArrayBuffer extends ArrayBuffer<double[]> {
    private double[] data;
    private int size;

    @Override
    public Object getValue() {
        return toArray();
    }

    @Override
    public int size() {
        return this.size;
    }

    public DoubleArrayBuffer(double[] initial) {
        Intrinsics.checkNotNullParameter(initial, "");
        this.data = initial;
        this.size = initial.length;
        // The given array counts as full content; any array shorter than 10, for example an empty
        // one, is then grown so that later adds have room.
        ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int capacity) {
        double[] current = this.data;
        if (current.length < capacity) {
            // Capacities.grow receives the needed capacity and double the current length.
            // Arrays.copyOf keeps the existing values and pads the new slots with 0.0.
            double[] copyOf = Arrays.copyOf(current, Capacities.grow(capacity, current.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            this.data = copyOf;
        }
    }

    public final void add(double d) {
        ensureCapacityDefaults$default(this, 0, 1, null);
        double[] current = this.data;
        // The old size is the write index and size is bumped first, so after adding to an empty
        // buffer size is 1 and data[0] holds the value.
        int index = size();
        this.size = index + 1;
        current[index] = d;
    }

    public double[] toArray() {
        double[] copyOf = Arrays.copyOf(this.data, size());
        Intrinsics.checkNotNullExpressionValue(copyOf, "");
        return copyOf;
    }
}
