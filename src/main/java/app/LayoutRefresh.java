/*
 * Static helpers that view a layout element as a tree node and invalidate either its coordinator's
 * layer or its layout node's measurements.
 */
package app;

public final class LayoutRefresh {
    public static final void refreshLayer(LayoutElement element) {
        Checks.checkNotNullParameter(element, "");
        TreeNodes.requireCoordinator((TreeNode) element, NodeKind.of(2)).invalidateLayer();
    }

    public static final void refreshMeasurement(LayoutElement element) {
        Checks.checkNotNullParameter(element, "");
        TreeNodes.requireLayoutNode((TreeNode) element).invalidateMeasurements();
    }
}
