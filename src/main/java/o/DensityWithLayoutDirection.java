/*
 * Pairs a density object with a layout direction so one value can answer both kinds of query.
 * Every conversion method forwards unchanged to the wrapped density, and the no-argument invoke()
 * returns the stored direction. Neither field changes after construction.
 */
package o;

public final class DensityWithLayoutDirection implements isCancelled {
    private final LayoutDirectionValue layoutDirection;
    private final PixelDensity density;

    public DensityWithLayoutDirection(PixelDensity density, LayoutDirectionValue layoutDirection) {
        // Both arguments go through KotlinIntrinsics.values before either field is set.
        KotlinIntrinsics.values(density, "");
        KotlinIntrinsics.values(layoutDirection, "");
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public final LayoutDirectionValue invoke() {
        return this.layoutDirection;
    }

    @Override
    public final long valueOf(float f) {
        return this.density.valueOf(f);
    }

    @Override
    public final long convertPackedSize(long j) {
        return this.density.convertPackedSize(j);
    }

    @Override
    public final float create(float f) {
        return this.density.create(f);
    }

    @Override
    public final float packedValueToFloat(long j) {
        return this.density.packedValueToFloat(j);
    }

    @Override
    public final long convertPackedSizeBack(long j) {
        return this.density.convertPackedSizeBack(j);
    }

    @Override
    public final float intToFloat(int i) {
        return this.density.intToFloat(i);
    }

    @Override
    public final float values(float f) {
        return this.density.values(f);
    }

    @Override
    public final int invoke(float f) {
        return this.density.invoke(f);
    }

    @Override
    public final int packedValueToInt(long j) {
        return this.density.packedValueToInt(j);
    }

    /**
     * The no-argument float getters also come straight from the density, not from the direction.
     */
    @Override
    public final float valueOf() {
        return this.density.valueOf();
    }

    @Override
    public final float create() {
        return this.density.create();
    }
}
