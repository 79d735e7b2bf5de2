/*
 * Composable body for one cached entry. It finds where the entry's key now sits in the current
 * provider, updates the entry's index, and renders the item under the key's state only if that
 * position still holds the same key. A disposable effect keyed by the entry key clears the cached
 * composable when it leaves composition.
 */
package o;

final class ItemContentCache$Entry$content extends LambdaBase implements Func2 {
    final ItemContentCache.Entry this$1;
    final ItemContentCache this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ComposerHandle) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    ItemContentCache$Entry$content(ItemContentCache cache, ItemContentCache.Entry entry) {
        super(2);
        this.this$0 = cache;
        this.this$1 = entry;
    }

    public final void invoke(ComposerHandle composer, int changed) {
        // Runs the body unless the change flags allow skipping and the composer is skipping
        if (((changed & 11) ^ 2) != 0 || !composer.isSkipping()) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1403994769, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:89)");
            }
            // The provider is fetched again on every run, so the lookup always sees the current
            // items.
            ItemProvider provider = this.this$0.getItemProvider().invoke();
            Integer index = provider.getKeyToIndexMap().get(this.this$1.getKey());
            int intValue;
            // If the key has moved, the stored index follows it: a key moving from 3 to 5 sets
            // index 5 and renders 5. An unknown key keeps the last stored index.
            if (index != null) {
                this.this$1.setIndex(index.intValue());
                intValue = index.intValue();
            } else {
                intValue = this.this$1.getIndex();
            }
            // The group wraps the conditional rendering, so the composer sees the same group
            // whether or not an item is emitted.
            composer.startGroup(-715770513);
            // Guards against a smaller list, so index 5 with a count of 4 emits nothing.
            if (intValue < provider.getCount()) {
                Object key = provider.getKey(intValue);
                // Renders only while the key at that index still equals the entry's key.
                if (Checks.areEqual(key, this.this$1.getKey())) {
                    this.this$0.keyFactory.provideState(key, (Func2) ComposableLambdas.rememberInstance(composer, -1238863364, true, new ItemContentCache$Entry$content$item(provider, intValue)), composer, 568);
                }
            }
            composer.endGroup();
            // The effect is keyed by the entry key; on disposal it nulls the composable, so
            // getComposable recreates it.
            Effects.disposableEffect(this.this$1.getKey(), new ItemContentCache$Entry$content$effect(this.this$1), composer, 8);
            Tracing.isTraceInProgress();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
