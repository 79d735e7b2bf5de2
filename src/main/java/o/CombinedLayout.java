/*
 * Subclass of getRequestUrl built from an integer combiner, with null passed as the second
 * superclass argument.
 */
package o;

public final class CombinedLayout extends getRequestUrl {
    public CombinedLayout(setOverscrollHeader<? super Integer, ? super Integer, Integer> combiner) {
        super(combiner, null);
        KotlinIntrinsics.values(combiner, "");
    }
}
