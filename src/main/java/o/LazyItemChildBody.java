/*
 * Draws the content for one local index by calling the interval's item content with the stored
 * scope and local index, unless the composer can skip. LazyItemBody creates it through
 * ComposableLambdas.remembered with the same key as its trace call.
 */
package o;

final class LazyItemChildBody extends BaseLambda implements Fn2 {
    final IntervalList.Interval<ListInterval> $interval;
    final ItemScope $itemScope;
    final int $localIndex;

    LazyItemChildBody(IntervalList.Interval<ListInterval> interval, ItemScope scope, int i) {
        super(2);
        this.$interval = interval;
        this.$itemScope = scope;
        this.$localIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((UiComposer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(UiComposer composer, int i) {
        if ((i & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (Tracing.isTracing()) {
                Tracing.traceEventStart(1210565839, i, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.$$delegate_0.<anonymous>.<anonymous> (LazyListItemProvider.kt:87)");
            }
            // The item content receives 0 as its flags.
            this.$interval.getValue().getItemContent().invoke(this.$itemScope, this.$localIndex, composer, 0);
            Tracing.isTracing();
        }
    }
}
