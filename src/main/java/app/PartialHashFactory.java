/*
 * Creates a PartialHash from the given int, returned typed as Object.
 */
package app;

public final class PartialHashFactory {
    public static final Object newPartialHash(int i) {
        return new PartialHash(i);
    }
}
