/*
 * Builds, once when the class initialises, a table that turns a Mode value minus one into a case
 * number from 1 to 7.
 */
package o;

// Maps each ModeTypes.Mode constant to its switch case number.
final class ModeSwitchMap {
    /**
     * Sized to the count of Mode values; slots that are never set stay 0, which matches none of
     * the case numbers.
     */
    static final int[] ORDINAL_TO_CASE = new int[ModeTypes.Mode.values().length];

    static {
        // Each assignment has its own try, so if one constant is missing only that slot stays 0;
        // for example, without THIRD, FIRST and SECOND still map to 1 and 2, and FOURTH to SEVENTH
        // to 4 to 7.
        try {
            ORDINAL_TO_CASE[ModeTypes.Mode.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[ModeTypes.Mode.SECOND - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[ModeTypes.Mode.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[ModeTypes.Mode.FOURTH - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[ModeTypes.Mode.FIFTH - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[ModeTypes.Mode.SIXTH - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[ModeTypes.Mode.SEVENTH - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
