/*
 * Adapts the boxed two-argument call to item.maxIntrinsicWidth(size).
 * FieldLayoutPolicy.maxIntrinsicWidth passes INSTANCE to intrinsicWidth, so one lookup routine
 * serves both the min and the max width queries.
 */
package app;

final class FieldLayoutPolicy$MaxWidth extends ArityLambda implements Fn2 {
    public static final FieldLayoutPolicy$MaxWidth INSTANCE = new FieldLayoutPolicy$MaxWidth();

    @Override
    public Object invoke(Object item, Object size) {
        return invoke((IntrinsicItem) item, ((Number) size).intValue());
    }

    public final Integer invoke(IntrinsicItem item, int size) {
        Checks.checkNotNull(item, "");
        return item.maxIntrinsicWidth(size);
    }

    FieldLayoutPolicy$MaxWidth() {
        super(2);
    }
}
