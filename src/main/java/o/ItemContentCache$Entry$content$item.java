/*
 * Composable lambda that renders one item by handing the captured index to the item provider.
 */
package o;

final class ItemContentCache$Entry$content$item extends LambdaBase implements Func2 {
    final ItemProvider $itemProvider;
    final int $index;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ComposerHandle) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    ItemContentCache$Entry$content$item(ItemProvider itemProvider, int index) {
        super(2);
        this.$itemProvider = itemProvider;
        this.$index = index;
    }

    public final void invoke(ComposerHandle composer, int changed) {
        // The mask 11 keeps bits 0, 1 and 3, and the body is skipped only when that masked value
        // is exactly 2 and the composer reports it is skipping.
        if (((changed & 11) ^ 2) != 0 || !composer.isSkipping()) {
            if (Tracing.isTraceInProgress()) {
                // This trace key matches the key under which ItemContentCache$Entry$content
                // remembers this lambda.
                Tracing.traceEventStart(-1238863364, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous>.<anonymous> (LazyLayoutItemContentFactory.kt:97)");
            }
            // Passes 0 as the change flags, so the provider gets no skip hints.
            this.$itemProvider.renderItem(this.$index, composer, 0);
            Tracing.isTraceInProgress();
            return;
        }
        composer.skipToGroupEnd();
    }
}
