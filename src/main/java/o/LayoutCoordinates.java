/*
 * Position and bounds queries for a laid-out element, plus a helper that fills in default
 * arguments for localBoundingBoxOf.
 */
package o;

public interface LayoutCoordinates {
    /**
     * Bit 2 of defaults means clipBounds was omitted and becomes true, so defaults=2 clips even
     * when false is passed. A non-null superCall is rejected.
     */
    static Bounds localBoundingBoxOfDefault(LayoutCoordinates layoutCoordinates, LayoutCoordinates sourceCoordinates, boolean clipBounds, int defaults, Object superCall) {
        if (superCall == null) {
            if ((defaults & 2) != 0) {
                clipBounds = true;
            }
            return layoutCoordinates.localBoundingBoxOf(sourceCoordinates, clipBounds);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
    }

    long localToWindow(long position);

    Bounds localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);

    LayoutCoordinates getParentLayoutCoordinates();

    boolean isAttached();

    long windowToLocal(long position);

    long localPositionOf(LayoutCoordinates sourceCoordinates, long position);

    long getSize();

    long localToRoot(long position);
}
