package o;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 * The key schedules and table readers that the callers would call here are not written: the
 * encoded tables are not decoded, so each of them fails with {@link UnsupportedOperationException}.
 */
public final class StringTableCipherState {
    public int create;
    public char invoke;
    public int invokeSuspend;
    public int valueOf;
    public int values;

    public static char[] create(long key, Object data, int offset) {
        throw new UnsupportedOperationException("encoded table");
    }
}
