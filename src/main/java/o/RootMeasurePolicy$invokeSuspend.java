/*
 * Places every measured child of a multi-child RootMeasurePolicy layout at offset (0, 0), so all
 * children share the parent's origin.
 */
package o;

import java.util.List;

final class RootMeasurePolicy$invokeSuspend extends setProgressDrawableTiled implements animateTransform {
    final List<initNativePlugin> $placeables;

    RootMeasurePolicy$invokeSuspend(List<? extends initNativePlugin> list) {
        super(1);
        this.$placeables = (List<initNativePlugin>) list;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((initNativePlugin.valueOf) obj);
        return setCertificate.values;
    }

    public final void invoke(initNativePlugin.valueOf placementScope) {
        KotlinIntrinsics.values(placementScope, "");
        List<initNativePlugin> list = this.$placeables;
        int size = list.size();
        // The loop goes by index in list order, and each child gets the same zero offset whatever
        // its size.
        for (int i = 0; i < size; i++) {
            initNativePlugin.valueOf.invoke(placementScope, (initNativePlugin) list.get(i), 0, 0, 0.0f, (animateTransform) null, 12, (Object) null);
        }
    }
}
