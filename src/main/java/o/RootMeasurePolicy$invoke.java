/*
 * A shared placement block that places nothing; RootMeasurePolicy hands out its single INSTANCE
 * when there are no children to lay out.
 */
package o;

final class RootMeasurePolicy$invoke extends setProgressDrawableTiled implements animateTransform {
    public static final RootMeasurePolicy$invoke INSTANCE = new RootMeasurePolicy$invoke();

    @Override
    public Object invoke(Object obj) {
        invoke((initNativePlugin.valueOf) obj);
        return setCertificate.values;
    }

    public final void invoke(initNativePlugin.valueOf placementScope) {
        KotlinIntrinsics.values(placementScope, "");
    }

    RootMeasurePolicy$invoke() {
        super(1);
    }
}
