/*
 * Holds the int constants 1 and 2 and a private array listing both, all set in the static
 * initializer.
 */
package o;

public final class Flags {

    public static final int FLAG_ONE;
    public static final int FLAG_TWO;

    private static final int[] ALL;

    static {
        int i = 1;
        FLAG_ONE = i;
        int i2 = 2;
        FLAG_TWO = i2;
        ALL = new int[]{i, i2};

    }
}
