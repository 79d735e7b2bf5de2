package o;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class DecoderState {
    public int count;
    public char current;
    public int index;
    public char previous;
    public int rotation;
}
