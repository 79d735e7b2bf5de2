package app;

final class ContentLambda extends BaseLambda implements Fn4 {
    final Fn3<ItemScope, ComposeContext, Integer, NoResult> content;


    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ItemScope) obj, ((Number) obj2).intValue(), (ComposeContext) obj3, ((Number) obj4).intValue());
        return NoResult.INSTANCE;
    }

    public final void invoke(ItemScope lazyItemScope, int i, ComposeContext composer, int i2) {
        NullChecks.checkParameter(lazyItemScope, "");
        ComposeContext obj = composer;
        // When the bits under mask 14 are unset, records the scope as changed (4) or unchanged
        // (2).
        int i3 = (i2 & 14) == 0 ? i2 | (obj.hasChanged(lazyItemScope) ? 4 : 2) : i2;
        // Skips only when the checked bits show no change and the composer allows skipping.
        if ((i3 & 651) == 130 && obj.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(-735119482, i3, -1, "androidx.compose.foundation.lazy.LazyListScopeImpl.item.<anonymous> (LazyListScopeImpl.kt:55)");
        }
        // Only the scope's change bits (i3 & 14) are passed to the item content.
        this.content.invoke(lazyItemScope, composer, Integer.valueOf(i3 & 14));
        // Trace end check; its result is not used.
        Tracing.isTraceInProgress();
    }

    ContentLambda(Fn3<? super ItemScope, ? super ComposeContext, ? super Integer, NoResult> itemContent) {
        super(4);
        this.content = (Fn3<ItemScope, ComposeContext, Integer, NoResult>) itemContent;
    }
}
