/*
 * Checks whether a Spanned holds a span of a given class, over the whole text or within a range.
 */
package o;

import android.text.Spanned;

public final class SpannedExtensionsKt {
    public static final boolean hasSpan(Spanned spanned, Class<?> cls) {
        KotlinIntrinsics.values(spanned, "");
        KotlinIntrinsics.values(cls, "");
        // nextSpanTransition returns the limit when no span of cls starts or ends before it, so
        // any other answer proves one exists. Starting at -1 includes a span that begins at 0.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final boolean hasSpanInRange(Spanned spanned, Class<?> cls, int i, int i2) {
        KotlinIntrinsics.values(spanned, "");
        KotlinIntrinsics.values(cls, "");
        // Starting at i - 1 lets a boundary exactly at i count. With i = 3 and i2 = 8, a span
        // starting at 3 returns 3, not 8.
        return spanned.nextSpanTransition(i - 1, i2, cls) != i2;
    }
}
