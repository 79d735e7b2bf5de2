/*
 * Models a quality level as a plain int with four named values 0 to 3, display names, and boxed
 * instances compared by that int. Static Impl methods do the work on raw ints, and the instance
 * methods delegate to them with the stored value.
 */
package o;

public final class FilterQuality {
    public static final Companion Companion = new Companion(null);
    private static final int none = constructorImpl(0);
    private static final int low = constructorImpl(1);
    private static final int medium = constructorImpl(2);
    private static final int high = constructorImpl(3);
    private int value;

    public static final int getNone() {
        return none;
    }

    public static final int getLow() {
        return low;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    /**
     * Any int other than 0 to 3 maps to "Unknown", e.g. 7.
     */
    public static String toStringImpl(int i) {
        if (isEqual(i, none)) {
            return "None";
        }
        if (isEqual(i, low)) {
            return "Low";
        }
        if (isEqual(i, medium)) {
            return "Medium";
        }
        if (isEqual(i, high)) {
            return "High";
        }
        return "Unknown";
    }

    public final int unboxImpl() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    /**
     * Integer.hashCode returns the int itself, so equal values hash alike, consistent with
     * equalsImpl.
     */
    public static int hashCodeImpl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Equal only to another FilterQuality holding the same int; a bare Integer never matches.
     */
    public static boolean equalsImpl(int i, Object obj) {
        if (!(obj instanceof FilterQuality) || i != ((FilterQuality) obj).unboxImpl()) {
            return false;
        }
        return true;
    }

    /**
     * Identity mapping: the raw int is the value, so no range check happens and any int is
     * accepted.
     */
    public static int constructorImpl(int i) {
        return i;
    }

    public static final boolean isEqual(int i, int other) {
        return i == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getNone() {
            return FilterQuality.getNone();
        }

        public final int getLow() {
            return FilterQuality.getLow();
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field calls it with null.
         */
        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
