/*
 * Provides one shared listener instance, used as StateHolder's default. The untyped invoke casts
 * its argument to setShadowXOffset, passes it to KotlinIntrinsics.values with an empty string, and
 * returns setCertificate.values.
 */
package o;

final class StateHolder$DefaultListener extends setProgressDrawableTiled implements animateTransform {
    public static final StateHolder$DefaultListener INSTANCE;

    static {
        StateHolder$DefaultListener StateHolder_DefaultListener;
        StateHolder_DefaultListener = new StateHolder$DefaultListener();
        INSTANCE = StateHolder_DefaultListener;
    }

    StateHolder$DefaultListener() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument of any other type makes this cast throw ClassCastException.
        invoke((setShadowXOffset) p1);
        return setCertificate.values;
    }

    public final void invoke(setShadowXOffset setshadowxoffset) {
        KotlinIntrinsics.values(setshadowxoffset, "");
    }
}
