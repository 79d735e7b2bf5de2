/*
 * A corner size fixed at a stored dp value, resolved by handing that value to the density argument
 * while ignoring shapeSize. Equality and hash depend only on the stored float.
 */
package o;

final class CornerSizeImpl implements calculateHashCodeForObject {
    private final float size;

    @Override // o.calculateHashCodeForObject
    public float invokeSuspend(long shapeSize, zzdd density) {
        KotlinIntrinsics.values(density, "");
        return density.create(this.size);
    }

    public String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }

    public int hashCode() {
        return zzdh.create(this.size);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizeImpl)) {
            return false;
        }
        return zzdh.create(this.size, ((CornerSizeImpl) obj).size);
    }

    private CornerSizeImpl(float f) {
        this.size = f;
    }

    /**
     * The marker argument is ignored, and the call delegates to the private constructor.
     */
    public CornerSizeImpl(float f, setProgressTintList marker) {
        this(f);
    }
}
