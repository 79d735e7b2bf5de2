/*
 * Wraps an int code for four font synthesis modes: None 0, All 1, Weight 2, Style 3. The static
 * accessors and the Companion return these bare ints, and invokeSuspend(int) boxes a code into an
 * instance. Equality, hashing and toString all work on the stored code. invoke(int) and
 * values(int) test a code against pairs of modes.
 */
package o;

public final class FontSynthesis {
    public static final Companion Companion = new Companion(null);
    /**
     * valueOf(int) returns its argument unchanged, so the four constants are just the ints 0 to 3.
     */
    private static final int NONE = valueOf(0);
    private static final int ALL = valueOf(1);
    private static final int WEIGHT = valueOf(2);
    private static final int STYLE = valueOf(3);
    private final int value;

    public static final int create() {
        return NONE;
    }

    public final int invokeSuspend() {
        return this.value;
    }

    public static final int invoke() {
        return WEIGHT;
    }

    public static final int valueOf() {
        return ALL;
    }

    private FontSynthesis(int value) {
        this.value = value;
    }

    public static int valueOf(int value) {
        return value;
    }

    public static final int values() {
        return STYLE;
    }

    public String toString() {
        return read(this.value);
    }

    public static String read(int value) {
        // Compares the code against each constant in turn: read(2) gives "Weight", and any code
        // outside 0 to 3, such as 7, gives "Invalid".
        return invokeSuspend(value, FontSynthesis.NONE) ? "None" : invokeSuspend(value, FontSynthesis.ALL) ? "All" : invokeSuspend(value, FontSynthesis.WEIGHT) ? "Weight" : invokeSuspend(value, FontSynthesis.STYLE) ? "Style" : "Invalid";
    }

    public static final boolean invoke(int value) {
        // True only for codes 1 (All) and 2 (Weight). For example, invoke(3) is false and
        // invoke(1) is true.
        return FontSynthesis.invokeSuspend(value, FontSynthesis.ALL) || FontSynthesis.invokeSuspend(value, FontSynthesis.WEIGHT);
    }

    public static final boolean values(int value) {
        // True only for codes 1 (All) and 3 (Style). For example, values(2) is false.
        return FontSynthesis.invokeSuspend(value, FontSynthesis.ALL) || FontSynthesis.invokeSuspend(value, FontSynthesis.STYLE);
    }

    public int hashCode() {
        return FontSynthesis.create(this.value);
    }

    public static int create(int value) {
        // Integer.hashCode returns the value itself, so equal codes hash alike, which keeps
        // hashCode consistent with equals.
        return Integer.hashCode(value);
    }

    public boolean equals(Object other) {
        return FontSynthesis.invoke(this.value, other);
    }

    /**
     * Equal only to another FontSynthesis with the same code. A bare Integer never matches.
     */
    public static boolean invoke(int value, Object other) {
        boolean result;
        if(!(other instanceof FontSynthesis)) {
            result = false;
        }
        else if(value == ((FontSynthesis)other).invokeSuspend()) {
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    public static final FontSynthesis invokeSuspend(int value) {
        return new FontSynthesis(value);
    }

    public static final boolean invokeSuspend(int first, int second) {
        return first == second;
    }

    /**
     * Forwards to the static accessors, but the names do not line up: values gives None, valueOf
     * gives All, invokeSuspend gives Weight and create gives Style.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored. It only gives outside code a way to reach the private
         * constructor.
         */
        public Companion(setProgressTintList marker) {
            this();
        }

        public final int values() {
            return FontSynthesis.create();
        }

        public final int valueOf() {
            return FontSynthesis.valueOf();
        }

        public final int invokeSuspend() {
            return FontSynthesis.invoke();
        }

        public final int create() {
            return FontSynthesis.values();
        }
    }

}
