/*
 * Declares one method that maps a long, float, FrameState and int to a long.
 */
package o;

public interface FrameValueProvider {
    long frameValue(long x0, float y0, FrameState vo, int z0);
}
