package internal;

/**
 * Working state of the string tables' readers in the obfuscated classes that use it: the
 * counters and characters that their loops keep between the reflective steps.
 */
public final class StringTableReaderState {
    public int create;
    public char invoke;
    public int invokeSuspend;
    public int values;
}
