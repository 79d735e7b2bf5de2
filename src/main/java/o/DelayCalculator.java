/*
 * Computes a retry delay in seconds that grows with the square of the next attempt: attempt 0
 * gives 1 second, attempt 2 gives 9.
 */
package o;

public final class DelayCalculator {
    public static final long delayFor(int attempt) {
        TimeSpan.Companion companion = TimeSpan.Companion;
        return Durations.ofUnit(
            Math.pow(
                attempt + 1.0,
                2.0
            ),
            Units.SECONDS
        );
    }
}
