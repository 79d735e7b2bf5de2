/*
 * Passes true and an int to its superclass, with 8 as the int when no value is given. resolve
 * wraps the result of read() in a new getHorizontalScrollbarThumbDrawable on every call.
 */
package o;

public final class ScrollbarTrackDrawable extends onProvideVirtualStructure implements ScrollbarThumbDrawable {
    public ScrollbarTrackDrawable() {
        this(0, 1, null);
    }

    public ScrollbarTrackDrawable(int i, int i2, setProgressTintList marker) {
        this((i2 & 1) != 0 ? 8 : i);
    }

    @Override
    public setVerticalScrollbarPosition resolve() {
        return new getHorizontalScrollbarThumbDrawable(read());
    }

    public ScrollbarTrackDrawable(int i) {
        super(true, i);
    }
}
