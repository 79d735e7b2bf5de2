package o;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class CharPairDecodeCursor {
    public int create;
    public char invoke;
    public int values;
}
