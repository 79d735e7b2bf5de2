/*
 * Converts a long value into a float for a given screen density; each implementation defines the
 * mapping.
 */
package o;

public interface LongDensityConverter {
    float convert(long value, ScreenDensity density);
}
