/*
 * Int-backed index type with seven constants, 0 to 6, reached through static accessors and a
 * Companion that forwards to them. Equality, hashing and the text form have static versions that
 * take the bare int. Callers such as StringResources can therefore compare plain ints with
 * sameValue without creating instances.
 */
package o;

public final class StringType {
    /**
     * The null argument picks the public Companion constructor, which ignores it.
     */
    public static final Companion companion = new Companion((setProgressTintList) null);
    /**
     * wrap returns its argument unchanged, so each INDEX_n equals n.
     */
    private static final int INDEX_0 = wrap(0);
    private static final int INDEX_1 = wrap(1);
    private static final int INDEX_2 = wrap(2);
    private static final int INDEX_3 = wrap(3);
    private static final int INDEX_4 = wrap(4);
    private static final int INDEX_5 = wrap(5);
    private static final int INDEX_6 = wrap(6);
    private int value;

    public static final int index0() {
        return INDEX_0;
    }

    public static final int index1() {
        return INDEX_1;
    }

    public static final int index2() {
        return INDEX_2;
    }

    public static final int index3() {
        return INDEX_3;
    }

    public static final int index4() {
        return INDEX_4;
    }

    public static final int index5() {
        return INDEX_5;
    }

    public static final int index6() {
        return INDEX_6;
    }

    private static int wrap(int i) {
        return i;
    }

    /**
     * Plain int comparison. StringResources matches its type argument with it.
     */
    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsValue(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hash(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    /**
     * Returns false for null or for any object that is not a StringType, including a boxed Integer
     * holding the same number.
     */
    public static boolean equalsValue(int i, Object obj) {
        return (obj instanceof StringType) && i == ((StringType) obj).value();
    }

    /**
     * Hashing the raw int keeps equal values hashing alike, as equals requires.
     */
    public static int hash(int i) {
        return Integer.hashCode(i);
    }

    /**
     * For example, describe(3) returns "Strings(value=3)".
     */
    public static String describe(int i) {
        return "Strings(value=" + i + ")";
    }

    public final int value() {
        return this.value;
    }

    /**
     * Each method forwards to the matching static accessor on StringType, so both routes return
     * the same ints.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int index0() {
            return StringType.index0();
        }

        public final int index1() {
            return StringType.index1();
        }

        public final int index2() {
            return StringType.index2();
        }

        public final int index3() {
            return StringType.index3();
        }

        public final int index4() {
            return StringType.index4();
        }

        public final int index5() {
            return StringType.index5();
        }

        public final int index6() {
            return StringType.index6();
        }

        /**
         * The marker argument is never read. This constructor only calls the private one.
         */
        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
