/*
 * Shared stateless function object that FieldMeasurePolicy.valueOf passes to calculateHeight; it
 * forwards the int to the measurable's invoke method.
 */
package o;

final class MaxHeightFunction extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final MaxHeightFunction INSTANCE;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; it is unboxed to an int.
        return invoke((setDefaultImageResId) obj, ((Number) obj2).intValue());
    }

    public final Integer invoke(final setDefaultImageResId measurable, final int width) {
        KotlinIntrinsics.values(measurable, "");
        return measurable.invoke(width);
    }

    static {
        INSTANCE = new MaxHeightFunction();
    }

    MaxHeightFunction() {
        super(2);
    }
}
