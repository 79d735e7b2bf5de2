/*
 * Adapts the boxed two-argument call to item.minIntrinsicWidth(size).
 * FieldLayoutPolicy.minIntrinsicWidth passes INSTANCE to intrinsicWidth, so one lookup routine
 * serves both the min and the max width queries.
 */
package app;

final class FieldLayoutPolicy$MinWidth extends ArityLambda implements Fn2 {
    public static final FieldLayoutPolicy$MinWidth INSTANCE = new FieldLayoutPolicy$MinWidth();

    @Override
    public Object invoke(Object item, Object size) {
        return invoke((IntrinsicItem) item, ((Number) size).intValue());
    }

    public final Integer invoke(IntrinsicItem item, int size) {
        Checks.checkNotNull(item, "");
        return item.minIntrinsicWidth(size);
    }

    FieldLayoutPolicy$MinWidth() {
        super(2);
    }
}
