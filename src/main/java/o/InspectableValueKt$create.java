/*
 * Singleton one-argument callback: it casts its argument to getMultiplier, hands it to
 * KotlinIntrinsics.values and returns setCertificate.values.
 */
package o;

final class InspectableValueKt$create extends setProgressDrawableTiled implements animateTransform {
    public static final InspectableValueKt$create INSTANCE = new InspectableValueKt$create();

    InspectableValueKt$create() {
        // Passes 1 to the setProgressDrawableTiled constructor, matching the single parameter that
        // invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-getMultiplier argument fails this cast with ClassCastException.
        invoke((getMultiplier) p1);
        return setCertificate.values;
    }

    public final void invoke(getMultiplier input) {
        KotlinIntrinsics.values(input, "");
    }
}
