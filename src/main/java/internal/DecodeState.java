package internal;

/**
 * Working state of the string tables' readers in the obfuscated classes of this package: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class DecodeState {
    public int count;
    public char current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public char previous;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
