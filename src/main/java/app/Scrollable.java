/*
 * Scroll target interface: implementors supply scale, isEnabled and scrollTo, while both direction
 * checks default to true. scroll$default rejects a non-null object, which marks a super call with
 * default arguments, and fills in ScrollMode.Default when bit 1 of n is set.
 */
package app;

public interface Scrollable {
    public float scale(float f);

    public boolean isEnabled();

    default public boolean canScrollForward() {
        return true;
    }

    default public boolean canScrollBackward() {
        return true;
    }

    public Object scrollTo(ScrollMode mode, ScrollBlock<? super ScrollScope, ? super Callback<? super EmptyResult>, ? extends Object> block, Callback<? super EmptyResult> callback);

    public static Object scroll$default(Scrollable scrollable, ScrollMode mode, ScrollBlock block, Callback callback, int n, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        if ((n & 1) != 0) {
            mode = ScrollMode.Default;
        }
        return scrollable.scrollTo(mode, block, callback);
    }
}
