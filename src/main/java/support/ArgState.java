package support;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class ArgState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int position;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
