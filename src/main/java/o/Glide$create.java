package o;

final class Glide$create extends setProgressDrawableTiled implements animateTransform {
    public static final Glide$create INSTANCE = new Glide$create();

    Glide$create() {
        super(1);
    }

    /**
     * Generic entry point. A non-getMultiplier argument fails the cast with ClassCastException;
     * the result is always setCertificate.values.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((getMultiplier) p1);
        return setCertificate.values;
    }

    public final void invoke(getMultiplier input) {
        KotlinIntrinsics.values(input, "");
    }
}
