/*
 * Single-method interface whose getTimestamp returns a long value.
 */
package app;

public interface TimestampProvider {
    long getTimestamp();
}
