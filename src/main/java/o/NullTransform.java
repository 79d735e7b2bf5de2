/*
 * Shared transform whose invoke unboxes its argument with intValue and always returns null, so any
 * argument that is not a Number throws ClassCastException.
 */
package o;

final class NullTransform extends setProgressDrawableTiled implements animateTransform {
    public static final NullTransform INSTANCE = new NullTransform();

    @Override
    public Object invoke(Object value) {
        return this.invoke(((Number) value).intValue());
    }

    NullTransform() {
        super(1);
    }

    public final Void invoke(int value) {
        return (Void) null;
    }
}
