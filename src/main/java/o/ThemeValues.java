/*
 * Singleton exposing two int values from ThemeResources.Values, stored in static fields when the
 * class initializes.
 */
package o;

public final class ThemeValues {
    public static final ThemeValues INSTANCE = new ThemeValues();
    private static final int first = ThemeResources.Values.primary;
    private static final int second = ThemeResources.Values.secondary;

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ThemeValues() {
    }

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }
}
