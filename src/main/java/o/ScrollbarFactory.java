/*
 * Builds a ScrollbarTrackDrawable for an orientation; the three-argument overload uses 8 instead
 * when bit 0 of i2 is set.
 */
package o;

public final class ScrollbarFactory {
    public static final ScrollbarThumbDrawable create(int orientation) {
        return new ScrollbarTrackDrawable(orientation);
    }

    public static ScrollbarThumbDrawable create(int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 8;
        }
        return create(i);
    }
}
