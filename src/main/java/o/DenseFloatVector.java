/*
 * Fixed-length vector of boxed floats that all start at zero, with indexed get and set, a dot
 * product, and a Euclidean length built on that dot product.
 */
package o;

final class DenseFloatVector {
    private final int size;
    private final Float[] values;

    public DenseFloatVector(int size) {
        this.size = size;
        Float[] array = new Float[size];
        for (int i = 0; i < size; i++) {
            array[i] = Float.valueOf(0.0f);
        }
        this.values = array;
    }

    public final float invoke(int i) {
        return this.values[i].floatValue();
    }

    public final void valueOf(int i, float f) {
        this.values[i] = Float.valueOf(f);
    }

    /**
     * Iterates over this vector's size only: a longer other has its tail ignored, and a shorter
     * one throws ArrayIndexOutOfBoundsException.
     */
    public final float values(DenseFloatVector other) {
        KotlinIntrinsics.values(other, "");
        int n = this.size;
        float f = 0.0f;
        for (int i = 0; i < n; i++) {
            f += invoke(i) * other.invoke(i);
        }
        return f;
    }

    /**
     * The length is the square root of the vector dotted with itself; for (3, 4) that is sqrt(9 +
     * 16) = 5.
     */
    public final float values() {
        return (float) Math.sqrt((double) values(this));
    }
}
