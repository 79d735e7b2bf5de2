/*
 * Adapts the boxed two-argument call to item.maxIntrinsicHeight(size).
 * FieldLayoutPolicy.maxIntrinsicHeight passes INSTANCE to intrinsicHeight, so one lookup routine
 * serves both the min and the max height queries.
 */
package app;

final class FieldLayoutPolicy$MaxHeight extends ArityLambda implements Fn2 {
    public static final FieldLayoutPolicy$MaxHeight INSTANCE = new FieldLayoutPolicy$MaxHeight();

    @Override
    public Object invoke(Object item, Object size) {
        return invoke((IntrinsicItem) item, ((Number) size).intValue());
    }

    public final Integer invoke(IntrinsicItem item, int size) {
        Checks.checkNotNull(item, "");
        return item.maxIntrinsicHeight(size);
    }

    FieldLayoutPolicy$MaxHeight() {
        super(2);
    }
}
