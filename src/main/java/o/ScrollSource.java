/*
 * Represents a scroll source as a plain int, with a wrapper class for when a boxed value is
 * needed. The constants Drag, Fling and Relocate are 1, 2 and 3, and the static methods work on
 * the raw int. The instance methods delegate to those static methods using the wrapped value.
 */
package o;

public final class ScrollSource {
    public static final Companion Companion = new Companion(null);
    private static final int DRAG = of(1);
    private static final int FLING = of(2);
    private static final int RELOCATE = of(3);
    private int value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final int getDrag() {
            return ScrollSource.getDrag();
        }

        public final int getFling() {
            return ScrollSource.getFling();
        }
    }

    public static final int getDrag() {
        return DRAG;
    }

    public static final int getFling() {
        return FLING;
    }

    @Override
    public String toString() {
        return toString(this.value);
    }

    public static String toString(int i) {
        // Any value other than 1, 2 or 3, such as 0, prints as Invalid.
        return areEqual(i, DRAG) ? "Drag" : areEqual(i, FLING) ? "Fling" : areEqual(i, RELOCATE) ? "Relocate" : "Invalid";
    }

    public final int unbox() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return equals(this.value, obj);
    }

    public static int hashCode(int i) {
        return Integer.hashCode(i);
    }

    public static boolean equals(int i, Object obj) {
        // A raw Integer never equals a ScrollSource, even when it holds the same number.
        return (obj instanceof ScrollSource) && i == ((ScrollSource) obj).unbox();
    }

    public static int of(int i) {
        return i;
    }

    public static final boolean areEqual(int i, int i2) {
        return i == i2;
    }
}
