/*
 * Measures the children of a layout and returns the result together with a block that places them.
 * With no children, the size is read straight from the constraints and the no-op placer is used.
 * With one child, the size is that child's size clamped to the constraints. With several, it is
 * the widest width and the tallest height among them, clamped the same way. Every placer puts
 * children at (0, 0).
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class RootMeasurePolicy extends notify.MediaBrowserCompatCustomActionResultReceiver {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final RootMeasurePolicy create = new RootMeasurePolicy();

    private RootMeasurePolicy() {
        super("Undefined intrinsics block and it is required");
    }

    @Override
    public newFuture create(isCancelled measureScope, List<? extends expand> list, long constraints) {
        KotlinIntrinsics.values(measureScope, "");
        KotlinIntrinsics.values(list, "");
        List<? extends expand> list2 = list;
        if (list2.isEmpty()) {
            return isCancelled.invokeSuspend(measureScope, ValidationUtils.RemoteActionCompatParcelizer(constraints), ValidationUtils.write(constraints), null, (animateTransform) RootMeasurePolicy$invoke.INSTANCE, 4, null);
        }
        if (list.size() == 1) {
            initNativePlugin placeable = list.get(0).create(constraints);
            return isCancelled.invokeSuspend(measureScope, ConstraintClamp.create(constraints, placeable.MediaBrowserCompatSearchResultReceiver()), ConstraintClamp.valueOf(constraints, placeable.heightPx()), null, (animateTransform) new RootMeasurePolicy$create(placeable), 4, null);
        }
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each child is measured with the same, unchanged constraints.
            arrayList.add(((expand) list.get(i)).create(constraints));
        }
        List placeables = (List) arrayList;
        int size2 = placeables.size();
        int maxHeight = 0;
        int maxWidth = 0;
        // The layout takes the largest child size in each direction
        for (int i4 = 0; i4 < size2; i4++) {
            initNativePlugin placeable = (initNativePlugin) placeables.get(i4);
            maxWidth = Math.max(placeable.MediaBrowserCompatSearchResultReceiver(), maxWidth);
            maxHeight = Math.max(placeable.heightPx(), maxHeight);
        }
        // For example, children of 100x40 and 60x80 give 100 wide and 80 high before
        // ConstraintClamp fits them to the constraints.
        return isCancelled.invokeSuspend(measureScope, ConstraintClamp.create(constraints, maxWidth), ConstraintClamp.valueOf(constraints, maxHeight), null, (animateTransform) new RootMeasurePolicy$invokeSuspend(placeables), 4, null);
    }
}
