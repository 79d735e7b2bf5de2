/*
 * Measure policy for inline children. Every child is measured with the incoming constraints
 * unchanged, the layout is sized from two values read from those constraints, and PlacePlaceables
 * then puts every child at the origin. Children can therefore overlap and do not affect the layout
 * size.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/* compiled from: CoreText.kt */
final class PlaceablesMeasurer implements doGet {
    /**
     * Stateless singleton, so one instance serves every inline child node built by
     * CoreTextKt.create.
     */
    public static final PlaceablesMeasurer invoke = new PlaceablesMeasurer();

    PlaceablesMeasurer() {
    }

    @Override
    public final newFuture create(isCancelled scope, List<? extends expand> list, long constraints) {
        KotlinIntrinsics.values(scope, "");
        KotlinIntrinsics.values(list, "");
        // The list is pre-sized to the child count, and the children are measured in list order.
        Collection measured = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            measured.add(list.get(i).create(constraints));
        }
        List placeables = (List) measured;
        // The size comes from the constraints alone, not from the measured children.
        return isCancelled.invokeSuspend(scope, Constraints.IconCompatParcelizer(constraints), Constraints.read(constraints), null, (animateTransform) new PlacePlaceables(placeables), 4, null);
    }

    // Places every measured child at the origin of the layout.
    static final class PlacePlaceables extends setProgressDrawableTiled implements animateTransform {
        final List<initNativePlugin> placeables;

        @Override
        public Object invoke(Object obj) {
            invoke((initNativePlugin.valueOf) obj);
            return setCertificate.values;
        }

        public final void invoke(initNativePlugin.valueOf scope) {
            KotlinIntrinsics.values(scope, "");
            List<initNativePlugin> list = this.placeables;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                initNativePlugin.valueOf.create(scope, list.get(i), 0, 0, 0.0f, 4, null);
            }
        }

        PlacePlaceables(List<? extends initNativePlugin> placeables) {
            super(1);
            // The list is kept as given and is read again at placement time.
            this.placeables = (List<initNativePlugin>) placeables;
        }
    }
}
