package o;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class RotateDecodeState {
    public char invoke;
    public int invokeSuspend;
    public int values;
}
