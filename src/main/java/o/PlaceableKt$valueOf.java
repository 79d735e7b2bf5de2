/*
 * A shared, stateless one-argument function whose only work is passing its argument to
 * KotlinIntrinsics.values.
 */
package o;

final class PlaceableKt$valueOf extends setProgressDrawableTiled implements animateTransform {
    public static final PlaceableKt$valueOf INSTANCE = new PlaceableKt$valueOf();

    PlaceableKt$valueOf() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped argument is cast, so a value of another type throws ClassCastException here.
        invoke((getNetworkTimeMs) obj);
        return setCertificate.values;
    }

    public final void invoke(getNetworkTimeMs value) {
        KotlinIntrinsics.values(value, "");
    }
}
