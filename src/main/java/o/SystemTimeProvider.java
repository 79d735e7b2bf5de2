/*
 * Supplies TimeProvider callers with wall-clock time in milliseconds since the Unix epoch.
 */
package o;

public class SystemTimeProvider implements TimeProvider {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
