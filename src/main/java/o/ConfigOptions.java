package o;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 * The key schedules and table readers that the callers would call here are not written: the
 * encoded tables are not decoded, so each of them fails with {@link UnsupportedOperationException}.
 */
public final class ConfigOptions {
    public int create;
    public int index;
    public char invoke;
    public int invokeSuspend;
    public int left;
    public int right;
    public int valueOf;
    public int values;

    public static int mix(int half) {
        throw new UnsupportedOperationException("encoded table");
    }

    public static int roundFunction(int half) {
        throw new UnsupportedOperationException("encoded table");
    }

    public static int values(int half) {
        throw new UnsupportedOperationException("encoded table");
    }

    public static void mixKeys(int[] keys) {
        throw new UnsupportedOperationException("encoded table");
    }

    public static void scrambleKeys(int[] keys) {
        throw new UnsupportedOperationException("encoded table");
    }

    public static void values(int[] keys) {
        throw new UnsupportedOperationException("encoded table");
    }
}
