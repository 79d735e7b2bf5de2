/*
 * Clamps a packed size so that width and height each fall within the constraint's minimum and
 * maximum. Example: width 150 and height 20 against a width range of 0..100 and a height range of
 * 50..200 give width 100 and height 50.
 */
package o;

public final class RangeClamp {
    private static final long clampValue(long size, SizeConstraints constraints) {
        // Keeps width and height of the packed size inside the given bounds.
        return PackedSizes.pack(
                PackedSize.width(size) < constraints.minWidth()
                        ? constraints.minWidth()
                        : PackedSize.width(size) > constraints.maxWidth() ? constraints.maxWidth()
                        : PackedSize.width(size),
                PackedSize.height(size) < constraints.minHeight()
                        ? constraints.minHeight()
                        : PackedSize.height(size) > constraints.maxHeight() ? constraints.maxHeight()
                        : PackedSize.height(size));
    }

    public static final long clamp(long size, SizeConstraints constraints) {
        return clampValue(size, constraints);
    }
}
