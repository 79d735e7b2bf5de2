/*
 * Builds FloatRects from packed longs, taking the first coordinate from Bits.highFloat and the
 * second from lowFloat. withOffset adds a size to a top-left point, while of takes two corner
 * points.
 */
package o;

public final class RectFactory {
    public static final FloatRect withOffset(long topLeft, long size) {
        return new FloatRect(Bits.highFloat(topLeft), Bits.lowFloat(topLeft), Bits.highFloat(topLeft) + Offsets.xOffset(size), Bits.lowFloat(topLeft) + Offsets.yOffset(size));
    }

    public static final FloatRect of(long topLeft, long bottomRight) {
        return new FloatRect(Bits.highFloat(topLeft), Bits.lowFloat(topLeft), Bits.highFloat(bottomRight), Bits.lowFloat(bottomRight));
    }
}
