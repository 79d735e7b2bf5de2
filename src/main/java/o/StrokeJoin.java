/*
 * Value wrapper over an int stroke-join code with three named codes, Miter 0, Round 1 and Bevel 2,
 * fixed in the static initializer. The static helpers work on raw ints and the instance methods
 * delegate to them with the stored value, so a box hashes and prints the same as its int.
 */
package o;

public final class StrokeJoin {
    private static final int BEVEL;
    public static final Companion Companion = new Companion(null);
    private static final int MITER;
    private static final int ROUND;

    private StrokeJoin(int i) {
        this.value = i;
    }

    public static int identity(int value) {
        return value;
    }

    /**
     * Creates a new box on every call, so two boxes for the same code are equal only through
     * equals, not ==.
     */
    public static final StrokeJoin of(int value) {
        return new StrokeJoin(value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    @Override
    public int hashCode() {
        return hash(this.value);
    }

    @Override
    public boolean equals(Object o) {
        return valueEquals(this.value, o);
    }

    /**
     * Equal only to another StrokeJoin box holding the same int; a plain Integer 1 is not equal to
     * of(1).
     */
    public static boolean valueEquals(int i, Object obj) {
        if (!(obj instanceof StrokeJoin)) {
            return false;
        }
        int other = ((StrokeJoin) obj).unboxImpl();
        return i == other;
    }

    public static int hash(int i) {
        return Integer.hashCode(i);
    }

    public static String describe(int i) {
        // Checks Miter, Round, then Bevel and falls back to Unknown: describe(2) gives Bevel and
        // describe(7) gives Unknown.
        return matches(i, MITER) ? "Miter" : matches(i, ROUND) ? "Round" : matches(i, BEVEL) ? "Bevel" : "Unknown";
    }

    private final int value;

    public final int unboxImpl() {
        return this.value;
    }

    public static final boolean matches(int value, int other) {
        return value == other;
    }

    public static final int getMiter() {
        return MITER;
    }

    public static final int getRound() {
        return ROUND;
    }

    public static final int getBevel() {
        return BEVEL;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getMiter() {
            return StrokeJoin.getMiter();
        }

        public final int getRound() {
            return StrokeJoin.getRound();
        }

        public final int getBevel() {
            return StrokeJoin.getBevel();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        int id;
        int id2;
        int id3;

        // Fixes the codes at class load. identity returns its argument, so Miter is 0, Round is 1
        // and Bevel is 2; Companion's getters read these same fields.
        id = StrokeJoin.identity(0);
        MITER = id;
        id2 = StrokeJoin.identity(1);
        ROUND = id2;
        id3 = StrokeJoin.identity(2);
        BEVEL = id3;
    }
}
