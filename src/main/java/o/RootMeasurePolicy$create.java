/*
 * Places the child at offset (0, 0). RootMeasurePolicy builds one of these when it has exactly one
 * child.
 */
package o;

/**
 * Places the one placeable measured by RootMeasurePolicy.create.
 */
final class RootMeasurePolicy$create extends setProgressDrawableTiled implements animateTransform {
    final initNativePlugin $placeable;

    RootMeasurePolicy$create(initNativePlugin placeable) {
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((initNativePlugin.valueOf) obj);
        return setCertificate.values;
    }

    public final void invoke(initNativePlugin.valueOf placementScope) {
        KotlinIntrinsics.values(placementScope, "");
        // The child goes to x 0 and y 0, the parent's origin, whatever its measured size.
        initNativePlugin.valueOf.invoke(placementScope, this.$placeable, 0, 0, 0.0f, (animateTransform) null, 12, (Object) null);
    }
}
