package support;

/**
 * Working state of the string tables' readers in the obfuscated classes of this package: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class DecodeState {
    public int count;
    public char current;
    public char first;
    public int index;
    public int multA;
    public int multB;
    public int offsetA;
    public int offsetB;
    public int position;
    public char previous;
    public char second;
}
