/*
 * Adapts the boxed two-argument call to item.minIntrinsicHeight(size).
 * FieldLayoutPolicy.minIntrinsicHeight passes INSTANCE to intrinsicHeight, so one lookup routine
 * serves both the min and the max height queries.
 */
package app;

final class FieldLayoutPolicy$MinHeight extends ArityLambda implements Fn2 {
    public static final FieldLayoutPolicy$MinHeight INSTANCE = new FieldLayoutPolicy$MinHeight();

    @Override
    public Object invoke(Object item, Object size) {
        return invoke((IntrinsicItem) item, ((Number) size).intValue());
    }

    public final Integer invoke(IntrinsicItem item, int size) {
        Checks.checkNotNull(item, "");
        return item.minIntrinsicHeight(size);
    }

    FieldLayoutPolicy$MinHeight() {
        super(2);
    }
}
