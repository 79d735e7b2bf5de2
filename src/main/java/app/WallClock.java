/*
 * Single shared instance whose overridable currentTimeMillis returns System.currentTimeMillis.
 */
package app;

public class WallClock {
    private static final WallClock INSTANCE = new WallClock();

    public static final WallClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
