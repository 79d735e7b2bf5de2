package obfuscation;

/**
 * Working state of the string tables' readers in the obfuscated classes of this package: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class DecodeState {
    public char charA;
    public char charB;
    public int colPos;
    public int cols;
    public int cursor;
    public int rowPos;
    public int rows;
}
