package o;

/**
 * Holds two strings fixed at construction; neither one is checked for null.
 */
public class StringPair {
    public final String first;
    public final String second;

    public String second() {
        return this.second;
    }

    public String first() {
        return this.first;
    }

    public StringPair(String first2, String second2) {
        this.first = first2;
        this.second = second2;
    }
}
