package o;

/**
 * Working state of the string tables' readers in the obfuscated classes of this package: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class DecodeState {
    public int count;
    public char current;
    public int index;
    public int length;
    public int position;
    public char previous;
    public int shift;
    public char value;
    public int valueOf;
    public int values;
}
