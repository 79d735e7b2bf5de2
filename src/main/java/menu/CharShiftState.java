package menu;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class CharShiftState {
    public char current;
    public int index;
    public int rotation;
}
