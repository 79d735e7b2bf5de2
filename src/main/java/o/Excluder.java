/*
 * Holds one int id constant, assigned once in a static initializer.
 */
package o;

public final class Excluder {
    public static final class Ids {
        public static final int id;

        static {
            id = 2131365648;
        }
    }
}
