package o;

/**
 * Shared, stateless place block for a layout with no children.
 */
final class unload$invoke extends setProgressDrawableTiled implements animateTransform {
    public static final unload$invoke INSTANCE = new unload$invoke();

    @Override
    public Object invoke(Object obj) {
        invoke((initNativePlugin.valueOf) obj);
        return setCertificate.values;
    }

    public final void invoke(initNativePlugin.valueOf placementScope) {
        // There is nothing to place here.
        KotlinIntrinsics.values(placementScope, "");
    }

    unload$invoke() {
        super(1);
    }
}
