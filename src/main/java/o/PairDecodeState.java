package o;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class PairDecodeState {
    public int column1;
    public int column2;
    public int count;
    public char current;
    public char first;
    public int index;
    public int position;
    public char previous;
    public int row1;
    public int row2;
    public char second;
}
