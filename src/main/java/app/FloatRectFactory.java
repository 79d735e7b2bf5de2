/*
 * Copies the four edges of a BoundsSource into a new FloatRect.
 */
package app;

public final class FloatRectFactory {
    public static final FloatRect fromQueue(BoundsSource queue) {
        return new FloatRect(queue.getLeft(), queue.getTop(), queue.getRight(), queue.getBottom());
    }
}
