package o;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 * The key schedules and table readers that the callers would call here are not written: the
 * encoded tables are not decoded, so each of them fails with {@link UnsupportedOperationException}.
 */
public final class CharCipherState {
    public int index;
    public int offset;

    public static char[] prepare(long key, Object data, int offset) {
        throw new UnsupportedOperationException("encoded table");
    }
}
