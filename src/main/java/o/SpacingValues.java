/*
 * Singleton exposing two ints computed once at class load by writeLong.invokeSuspend, from 0 for
 * start and from 9 for end.
 */
package o;

public final class SpacingValues {
    public static final SpacingValues INSTANCE;
    private static final int start;
    private static final int end;

    static {
        INSTANCE = new SpacingValues();
        start = writeLong.invokeSuspend(0);
        end = writeLong.invokeSuspend(9);
    }

    private SpacingValues() {}

    public final int getStart() {
        return SpacingValues.start;
    }

    public final int getEnd() {
        return SpacingValues.end;
    }
}
