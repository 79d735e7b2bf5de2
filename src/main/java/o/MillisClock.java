/*
 * Supplies millisecond time values through one method, so callers can be given any implementation.
 */
package o;

public interface MillisClock {
    long timeMillis();
}
