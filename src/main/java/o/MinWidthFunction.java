/*
 * Shared stateless function object that FieldMeasurePolicy.create passes to calculateWidth; it
 * forwards the int to the measurable's create method.
 */
package o;

final class MinWidthFunction extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final MinWidthFunction INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be a Number; it is unboxed to an int.
        return this.invoke((setDefaultImageResId) p1, ((Number) p2).intValue());
    }

    public final Integer invoke(final setDefaultImageResId measurable, final int height) {
        KotlinIntrinsics.values(measurable, "");
        return measurable.create(height);
    }

    static {
        INSTANCE = new MinWidthFunction();
    }

    MinWidthFunction() {
        super(2);
    }
}
