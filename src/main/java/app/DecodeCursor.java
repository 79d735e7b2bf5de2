package app;

/**
 * Working state of the string tables' readers in the obfuscated classes of this package: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class DecodeCursor {
    public char current;
    public int index;
    public int length;
    public int position;
    public int rotation;
    public char value;
}
