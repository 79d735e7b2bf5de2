/*
 * Measures a child with Integer.MAX_VALUE as the fourth constraint argument, then reports the
 * smaller of the child's l_() and the incoming zzdf.read limit. Scroll-dependent placement is left
 * to VerticalScrollLayoutModifier$measure$1. The scroller position, cursor offset, transformed
 * text and text layout result provider are fixed at construction and exposed through getters so
 * the placement callback can read them. equals and hashCode both cover these four fields.
 */
package o;

final class VerticalScrollLayoutModifier implements attemptRetryOnException {
    private final onResume scrollerPosition;
    private final int cursorOffset;
    private final zzbu transformedText;
    private final getImageMatrix<setEnterSharedElementCallback> textLayoutResultProvider;

    /**
     * KotlinIntrinsics.values is applied to the three reference arguments; the int cursorOffset is
     * stored as given.
     */
    public VerticalScrollLayoutModifier(final onResume scrollerPosition, final int cursorOffset, final zzbu transformedText, final getImageMatrix<setEnterSharedElementCallback> textLayoutResultProvider) {
        KotlinIntrinsics.values((Object)scrollerPosition, "");
        KotlinIntrinsics.values((Object)transformedText, "");
        KotlinIntrinsics.values((Object)textLayoutResultProvider, "");
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    public final onResume getScrollerPosition() {
        return this.scrollerPosition;
    }

    public final int getCursorOffset() {
        return this.cursorOffset;
    }

    public final zzbu getTransformedText() {
        return this.transformedText;
    }

    public final getImageMatrix<setEnterSharedElementCallback> getTextLayoutResultProvider() {
        return this.textLayoutResultProvider;
    }

    @Override
    public newFuture values(final isCancelled measureScope, final expand measurable, final long n) {
        KotlinIntrinsics.values((Object)measureScope, "");
        KotlinIntrinsics.values((Object)measurable, "");
        final initNativePlugin measure = measurable.create(zzdf.invoke(n, 0, 0, 0, Integer.MAX_VALUE, 7, null));
        // Clipping to the incoming limit gives, for example, 300 for a child of 900 against a
        // limit of 300, and 200 for a child of 200. The clipped value is used both as the reported
        // size and as the callback's $height.
        final int min = Math.min(measure.l_(), zzdf.read(n));
        return isCancelled.invokeSuspend(measureScope, measure.MediaBrowserCompatSearchResultReceiver(), min, null, (animateTransform)new VerticalScrollLayoutModifier$measure$1(measureScope, this, measure, min), 4, null);
    }

    @Override
    public String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals checks, in the same order, using the usual 31
        // multiplier.
        return ((this.scrollerPosition.hashCode() * 31 + Integer.hashCode(this.cursorOffset)) * 31 + this.transformedText.hashCode()) * 31 + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true before any field is compared.
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        final VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier)o;
        // cursorOffset is compared with ==, while the three reference fields each go through
        // KotlinIntrinsics.values; all four must match.
        return KotlinIntrinsics.values((Object)this.scrollerPosition, (Object)verticalScrollLayoutModifier.scrollerPosition) && this.cursorOffset == verticalScrollLayoutModifier.cursorOffset && KotlinIntrinsics.values((Object)this.transformedText, (Object)verticalScrollLayoutModifier.transformedText) && KotlinIntrinsics.values((Object)this.textLayoutResultProvider, (Object)verticalScrollLayoutModifier.textLayoutResultProvider);
    }
}
