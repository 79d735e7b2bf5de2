/*
 * Placement callback built by VerticalScrollLayoutModifier.values. When run, it derives a layout
 * from the owner's cursor offset, transformed text and current text layout result. It feeds that
 * layout, with the clipped height and the placeable's l_() value, to the scroller position, then
 * places the placeable using the negated scroller value. All owner state is read at placement time
 * rather than when the callback is built.
 */
package o;

final class VerticalScrollLayoutModifier$measure$1 extends setProgressDrawableTiled implements animateTransform {
    final /* synthetic */ isCancelled $this_measure;
    final /* synthetic */ VerticalScrollLayoutModifier this$0;
    final /* synthetic */ int $height;
    final /* synthetic */ initNativePlugin $placeable;

    @Override
    public /* bridge */ Object invoke(final Object o) {
        this.invoke((initNativePlugin.valueOf)o);
        return setCertificate.values;
    }

    public final void invoke(final initNativePlugin.valueOf placementScope) {
        KotlinIntrinsics.values((Object)placementScope, "");
        // The cast requires the measure scope to also be a zzdd; otherwise a ClassCastException is
        // thrown here.
        final zzdd density = (zzdd)this.$this_measure;
        final int cursorOffset = this.this$0.getCursorOffset();
        final zzbu transformedText = this.this$0.getTransformedText();
        final setEnterSharedElementCallback textLayoutResult = (setEnterSharedElementCallback)this.this$0.getTextLayoutResultProvider().invoke();
        // A provider returning null passes null on in place of textLayoutResult.valueOf().
        final shouldRetryServerErrors layout = markFragmentsCreated.values(density, cursorOffset, transformedText, (textLayoutResult != null) ? textLayoutResult.valueOf() : null, false, this.$placeable.MediaBrowserCompatSearchResultReceiver());
        this.this$0.getScrollerPosition().create(setOnDensityChangedui_release.Vertical, layout, this.$height, this.$placeable.l_());
        // invoke is read only after create has received this pass's layout, height and l_() value.
        // A scroller value of 40 then gives -40 as the second int argument below.
        final float n = -this.this$0.getScrollerPosition().invoke();
        initNativePlugin.valueOf.create(placementScope, this.$placeable, 0, setTextScaleX.valueOf(n), 0.0f, 4, (Object)null);
    }

    VerticalScrollLayoutModifier$measure$1(final isCancelled $this_measure, final VerticalScrollLayoutModifier this$0, final initNativePlugin $placeable, final int $height) {
        super(1);
        this.$this_measure = $this_measure;
        this.this$0 = this$0;
        this.$placeable = $placeable;
        this.$height = $height;
    }
}
