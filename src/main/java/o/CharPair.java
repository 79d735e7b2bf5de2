package o;

/**
 * Plain holder for two chars and two ints.
 */
public class CharPair {
    public char first;

    public char second;

    /**
     * Fields are public and mutable, and nothing here ties an index to a char.
     */
    public int firstIndex;

    public int secondIndex;
}
