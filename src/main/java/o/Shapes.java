/*
 * Immutable value holder for three corner sizes, small, medium and large, with default and copy
 * helpers in Kotlin's style. The mask constructor fills each slot whose bit is set with a value
 * built from FloatUtils.invoke: 4 for small and medium, 0 for large. Each value then passes
 * through KotlinIntrinsics.values in the main constructor. copy$default takes the existing
 * instance's fields for set bits. equals and hashCode both use all three fields.
 */
package o;

public final class Shapes {
    private final calculateHashCodeForMap large;
    private final calculateHashCodeForMap medium;
    private final calculateHashCodeForMap small;

    public Shapes() {
        // Mask 7 sets all three bits, so every corner takes its default.
        this(null, null, null, 7, null);
    }

    public Shapes(calculateHashCodeForMap cornerSize, calculateHashCodeForMap cornerSize2,
            calculateHashCodeForMap cornerSize3) {
        KotlinIntrinsics.values(cornerSize, "");
        KotlinIntrinsics.values(cornerSize2, "");
        KotlinIntrinsics.values(cornerSize3, "");
        this.small = cornerSize;
        this.medium = cornerSize2;
        this.large = cornerSize3;
    }

    public Shapes(calculateHashCodeForMap cornerSize, calculateHashCodeForMap cornerSize2,
            calculateHashCodeForMap cornerSize3, int i2, setProgressTintList marker) {
        // Bit value 1 is small, 2 is medium and 4 is large. For example, mask 4 keeps the given
        // small and medium and builds large from FloatUtils.invoke(0).
        this((i2 & 1) != 0 ? (calculateHashCodeForMap) copy.values(FloatUtils.invoke(4)) : cornerSize,
                (i2 & 2) != 0 ? (calculateHashCodeForMap) copy.values(FloatUtils.invoke(4)) : cornerSize2,
                (i2 & 4) != 0 ? (calculateHashCodeForMap) copy.values(FloatUtils.invoke(0)) : cornerSize3);
    }

    public final calculateHashCodeForMap getSmall() {
        return this.small;
    }

    public final calculateHashCodeForMap getMedium() {
        return this.medium;
    }

    public final calculateHashCodeForMap getLarge() {
        return this.large;
    }

    public final Shapes copy(calculateHashCodeForMap cornerSize, calculateHashCodeForMap cornerSize2,
            calculateHashCodeForMap cornerSize3) {
        KotlinIntrinsics.values(cornerSize, "");
        KotlinIntrinsics.values(cornerSize2, "");
        KotlinIntrinsics.values(cornerSize3, "");
        return new Shapes(cornerSize, cornerSize2, cornerSize3);
    }

    /**
     * Uses the same bit layout as the constructor, but a set bit copies the existing instance's
     * field, while an unset bit takes the argument. For example, copy$default(s, x, null, null, 6,
     * null) replaces only small. obj is ignored.
     */
    public static Shapes copy$default(Shapes shapes, calculateHashCodeForMap cornerSize,
            calculateHashCodeForMap cornerSize2, calculateHashCodeForMap cornerSize3, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            cornerSize = shapes.small;
        }
        if ((i2 & 2) != 0) {
            cornerSize2 = shapes.medium;
        }
        if ((i2 & 4) != 0) {
            cornerSize3 = shapes.large;
        }
        return shapes.copy(cornerSize, cornerSize2, cornerSize3);
    }

    @Override
    public String toString() {
        return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ')';
    }

    @Override
    public int hashCode() {
        // Combines the hashes with factor 31 in the order small, medium, large, matching the
        // fields that equals compares.
        return (((this.small.hashCode() * 31) + this.medium.hashCode()) * 31) + this.large.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Shapes is final, so instanceof admits only Shapes instances, which keeps equals
        // symmetric.
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // Objects are equal only when all three corner sizes match pairwise through
        // KotlinIntrinsics.values.
        if (!KotlinIntrinsics.values(this.small, shapes.small)
                || !KotlinIntrinsics.values(this.medium, shapes.medium)
                || !KotlinIntrinsics.values(this.large, shapes.large)) {
            return false;
        }
        return true;
    }
}
