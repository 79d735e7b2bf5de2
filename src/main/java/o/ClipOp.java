/*
 * Encodes clip operations as plain ints, 0 for difference and 1 for intersect, with static helpers
 * to create, name, hash and compare them; Factory only forwards to the static getters. An instance
 * holds such an int in value, and its toString, hashCode and equals delegate to those helpers.
 */
package o;

public final class ClipOp {
    public static final Factory FACTORY = new Factory(null);
    private static final int DIFFERENCE = of(0);
    private static final int INTERSECT = of(1);
    private int value;

    public static final class Factory {
        private Factory() {
        }

        public Factory(setProgressTintList marker) {
            this();
        }

        public final int difference() {
            return ClipOp.difference();
        }

        public final int intersect() {
            return ClipOp.intersect();
        }
    }

    public static final int intersect() {
        return INTERSECT;
    }

    public static final int difference() {
        return DIFFERENCE;
    }

    @Override
    public String toString() {
        return nameOf(this.value);
    }

    public static String nameOf(int i) {
        // Any int other than 0 or 1 is named "Unknown"; for example nameOf(1) gives "Intersect"
        // and nameOf(5) gives "Unknown".
        return equal(i, DIFFERENCE) ? "Difference" : equal(i, INTERSECT) ? "Intersect" : "Unknown";
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hash(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return isEqual(this.value, obj);
    }

    public static int hash(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Only another ClipOp can be equal. A bare Integer with the same value is not.
     */
    public static boolean isEqual(int i, Object obj) {
        if (!(obj instanceof ClipOp)) {
            return false;
        }
        return i == ((ClipOp) obj).getValue();
    }

    /**
     * The int comes back unchanged, so DIFFERENCE is 0 and INTERSECT is 1.
     */
    public static int of(int i) {
        return i;
    }

    public static final boolean equal(int i, int i2) {
        return i == i2;
    }
}
