package app;

/**
 * Working state of the string tables' readers in the obfuscated classes of this package: the
 * counters and characters that their loops keep between the reflective steps.
 * The key schedules and table readers that the callers would call here are not written: the
 * encoded tables are not decoded, so each of them fails with {@link UnsupportedOperationException}.
 */
public final class CipherState {
    public int count;
    public char current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char value;

    public static int mix(int half) {
        throw new UnsupportedOperationException("encoded table");
    }

    public static void permute(int[] keys) {
        throw new UnsupportedOperationException("encoded table");
    }

    public static char[] prepare(long key, Object data, int offset) {
        throw new UnsupportedOperationException("encoded table");
    }
}
