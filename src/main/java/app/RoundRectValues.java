/*
 * Immutable value holding a rectangle's four float edges and four corner radii, each radius a long
 * that CornerRadii reads, compares and hashes. The public constructor taking a ConstructorMarker
 * only forwards to the private one, and a static Companion and a private zero instance sit
 * alongside. equals and hashCode cover all eight fields in the same order. toString prints the
 * edges to one decimal and shortens the radius text when all four corners compare equal.
 */
package app;

/** Rectangle bounds with four packed corner radii. */
public final class RoundRectValues {
    public static final Companion Companion = new Companion(null);
    /**
     * Private all-zero instance whose radii come from CornerRadii.Companion.getZero().
     */
    private static final RoundRectValues Zero = RoundRectFactory.roundRect(0.0F, 0.0F, 0.0F, 0.0F,
            CornerRadii.Companion.getZero());
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    /**
     * Each radius long carries both an x and a y part, which toString reads through
     * CornerRadii.getX and getY.
     */
    private final long topLeftCornerRadius;
    private final long topRightCornerRadius;
    private final long bottomRightCornerRadius;
    private final long bottomLeftCornerRadius;

    /**
     * Stores values as given without checks, so right may be less than left.
     */
    private RoundRectValues(float left, float top, float right, float bottom, long topLeftCornerRadius,
            long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }

    public final float getLeft() {
        return left;
    }

    public final float getTop() {
        return top;
    }

    public final float getRight() {
        return right;
    }

    public final float getBottom() {
        return bottom;
    }

    public final long getTopLeftCornerRadius() {
        return topLeftCornerRadius;
    }

    public final long getTopRightCornerRadius() {
        return topRightCornerRadius;
    }

    public final long getBottomRightCornerRadius() {
        return bottomRightCornerRadius;
    }

    public final long getBottomLeftCornerRadius() {
        return bottomLeftCornerRadius;
    }

    public final float getWidth() {
        // Negative when right is below left, e.g. left 10 and right 4 give -6.
        return right - left;
    }

    public final float getHeight() {
        return bottom - top;
    }

    @Override
    public String toString() {
        long topLeft = topLeftCornerRadius;
        long topRight = topRightCornerRadius;
        long bottomRight = bottomRightCornerRadius;
        long bottomLeft = bottomLeftCornerRadius;
        // Each edge is rounded to one decimal by FloatFormatter, e.g. 1.25 prints as 1.3.
        String rect = FloatFormatter.format(left, 1) + ", "
                + FloatFormatter.format(top, 1) + ", "
                + FloatFormatter.format(right, 1) + ", "
                + FloatFormatter.format(bottom, 1);
        // When all four radii compare equal, only the top-left one is printed: as radius=4.0 if
        // its x and y match, otherwise as separate x and y.
        if (CornerRadii.isEqual(topLeft, topRight) && CornerRadii.isEqual(topRight, bottomRight)
                && CornerRadii.isEqual(bottomRight, bottomLeft)) {
            if (CornerRadii.getX(topLeft) == CornerRadii.getY(topLeft)) {
                return "RoundRect(rect=" + rect + ", radius="
                        + FloatFormatter.format(CornerRadii.getX(topLeft), 1) + ")";
            }
            return "RoundRect(rect=" + rect + ", x="
                    + FloatFormatter.format(CornerRadii.getX(topLeft), 1) + ", y="
                    + FloatFormatter.format(CornerRadii.getY(topLeft), 1) + ")";
        }
        // Unequal corners are each printed through CornerRadii.asString, in the order top-left,
        // top-right, bottom-right, bottom-left.
        return "RoundRect(rect=" + rect + ", topLeft=" + CornerRadii.asString(topLeft) + ", topRight="
                + CornerRadii.asString(topRight) + ", bottomRight=" + CornerRadii.asString(bottomRight)
                + ", bottomLeft=" + CornerRadii.asString(bottomLeft) + ")";
    }

    @Override
    public int hashCode() {
        // Folds the eight fields with the usual multiplier of 31; hashing stays consistent with
        // equals as long as CornerRadii.hash agrees with CornerRadii.isEqual.
        return ((((((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31
                + Float.hashCode(right)) * 31 + Float.hashCode(bottom)) * 31
                + CornerRadii.hash(topLeftCornerRadius)) * 31
                + CornerRadii.hash(topRightCornerRadius)) * 31
                + CornerRadii.hash(bottomRightCornerRadius)) * 31 + CornerRadii.hash(bottomLeftCornerRadius);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRectValues)) {
            return false;
        }
        RoundRectValues that = (RoundRectValues) other;
        // Float.compare, like Float.hashCode, treats 0.0f and -0.0f as different and NaN as equal
        // to itself, so equals and hashCode agree on those values.
        if (Float.compare(left, that.left) != 0) {
            return false;
        }
        if (Float.compare(top, that.top) != 0) {
            return false;
        }
        if (Float.compare(right, that.right) != 0) {
            return false;
        }
        if (Float.compare(bottom, that.bottom) != 0) {
            return false;
        }
        if (!CornerRadii.isEqual(topLeftCornerRadius, that.topLeftCornerRadius)) {
            return false;
        }
        if (!CornerRadii.isEqual(topRightCornerRadius, that.topRightCornerRadius)) {
            return false;
        }
        if (!CornerRadii.isEqual(bottomRightCornerRadius, that.bottomRightCornerRadius)) {
            return false;
        }
        if (!CornerRadii.isEqual(bottomLeftCornerRadius, that.bottomLeftCornerRadius)) {
            return false;
        }
        return true;
    }

    /**
     * Takes a ConstructorMarker that it ignores and forwards every other argument to the private
     * constructor.
     */
    public RoundRectValues(float left, float top, float right, float bottom, long topLeftCornerRadius,
            long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius,
            ConstructorMarker marker) {
        this(left, top, right, bottom, topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius,
                bottomLeftCornerRadius);
    }

    /**
     * Has no fields or methods; its marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
