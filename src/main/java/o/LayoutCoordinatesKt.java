/*
 * Derives root and window positions and bounding boxes from LayoutCoordinates. The box functions
 * first climb to the topmost coordinates with findRoot, then measure the element in that root's
 * space.
 */
package o;

public final class LayoutCoordinatesKt {
    /**
     * Maps the local origin, so the result is where the element's top-left corner sits in the
     * root.
     */
    public static final long positionInRoot(LayoutCoordinates layoutCoordinates) {
        Preconditions.checkNotNullParameter(layoutCoordinates, "");
        return layoutCoordinates.localToRoot(PackedOffset.Companion.getZero());
    }

    public static final long positionInWindow(LayoutCoordinates layoutCoordinates) {
        Preconditions.checkNotNullParameter(layoutCoordinates, "");
        return layoutCoordinates.localToWindow(PackedOffset.Companion.getZero());
    }

    public static final Bounds boundsInRoot(LayoutCoordinates layoutCoordinates) {
        Preconditions.checkNotNullParameter(layoutCoordinates, "");
        LayoutCoordinates findRoot = findRoot(layoutCoordinates);
        // Passing defaults 2 forces clipBounds to true, so parts clipped by ancestors are
        // excluded.
        return LayoutCoordinates.localBoundingBoxOfDefault(findRoot, layoutCoordinates, false, 2, null);
    }

    public static final Bounds boundingQuad(LayoutCoordinates layoutCoordinates) {
        Preconditions.checkNotNullParameter(layoutCoordinates, "");
        LayoutCoordinates findRoot = findRoot(layoutCoordinates);
        Bounds boundsInRoot = boundsInRoot(layoutCoordinates);
        float width = RectSize.getWidth(findRoot.getSize());
        float height = RectSize.getHeight(findRoot.getSize());
        // Clamps the root-space box to the root's size. With a root 100 wide, left -10 and right
        // 120 become 0 and 100.
        float left = RangeUtils.coerceIn(boundsInRoot.getLeft(), 0.0f, width);
        float top = RangeUtils.coerceIn(boundsInRoot.getTop(), 0.0f, height);
        float right = RangeUtils.coerceIn(boundsInRoot.getRight(), 0.0f, width);
        float bottom = RangeUtils.coerceIn(boundsInRoot.getBottom(), 0.0f, height);
        // A box clamped to zero width or height is fully outside the root, so the zero box is
        // returned.
        if (left == right || top == bottom) {
            return Bounds.Companion.getZero();
        }
        // All four corners are mapped because the window transform may rotate or skew. Taking the
        // minimum and maximum of their x and y values gives the smallest axis-aligned box that
        // holds them.
        long topLeft = findRoot.localToWindow(OffsetFactory.offset(left, top));
        long topRight = findRoot.localToWindow(OffsetFactory.offset(right, top));
        long bottomRight = findRoot.localToWindow(OffsetFactory.offset(right, bottom));
        long bottomLeft = findRoot.localToWindow(OffsetFactory.offset(left, bottom));
        return new Bounds(MinMax.min(PackedOffset.getX(topLeft), PackedOffset.getX(topRight), PackedOffset.getX(bottomLeft), PackedOffset.getX(bottomRight)), MinMax.min(PackedOffset.getY(topLeft), PackedOffset.getY(topRight), PackedOffset.getY(bottomLeft), PackedOffset.getY(bottomRight)), MinMax.max(PackedOffset.getX(topLeft), PackedOffset.getX(topRight), PackedOffset.getX(bottomLeft), PackedOffset.getX(bottomRight)), MinMax.max(PackedOffset.getY(topLeft), PackedOffset.getY(topRight), PackedOffset.getY(bottomLeft), PackedOffset.getY(bottomRight)));
    }

    public static final Bounds boundsInWindow(LayoutCoordinates layoutCoordinates) {
        Bounds bounds;
        Preconditions.checkNotNullParameter(layoutCoordinates, "");
        LayoutCoordinates parentLayoutCoordinates = layoutCoordinates.getParentLayoutCoordinates();
        // Measures the element in its parent's coordinates with clipping on. With no parent, or a
        // null result, it falls back to a box at (0,0) with the element's own width and height.
        return (parentLayoutCoordinates == null || (bounds = LayoutCoordinates.localBoundingBoxOfDefault(parentLayoutCoordinates, layoutCoordinates, false, 2, null)) == null) ? new Bounds(0.0f, 0.0f, RectSize.getWidth(layoutCoordinates.getSize()), RectSize.getHeight(layoutCoordinates.getSize())) : bounds;
    }

    public static final LayoutCoordinates findRoot(LayoutCoordinates layoutCoordinates) {
        Preconditions.checkNotNullParameter(layoutCoordinates, "");
        LayoutCoordinates root = layoutCoordinates;
        // Follows parents until none is left, so root becomes the topmost coordinates in the
        // chain.
        for (LayoutCoordinates parentLayoutCoordinates = layoutCoordinates.getParentLayoutCoordinates(); parentLayoutCoordinates != null; parentLayoutCoordinates = parentLayoutCoordinates.getParentLayoutCoordinates()) {
            root = parentLayoutCoordinates;
        }
        AbstractProcessor processor = root instanceof AbstractProcessor ? (AbstractProcessor) root : null;
        if (processor == null) {
            return root;
        }
        AbstractProcessor outermost = processor;
        // When the top is an AbstractProcessor, its outer links are followed further, and the
        // outermost one is returned as the root.
        for (AbstractProcessor outer = processor.getOuter(); outer != null; outer = outer.getOuter()) {
            outermost = outer;
        }
        return (LayoutCoordinates) outermost;
    }
}
