/*
 * Compares exact runtime classes, so a subclass never matches its parent, and a null argument
 * throws NullPointerException.
 */
package app;

public final class ClassChecks {
    public static final boolean haveSameClass(Object first, Object second) {
        return first.getClass() == second.getClass();
    }
}
