package decoder;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class ShiftState {
    public char current;
    public int position;
    public int rotation;
}
