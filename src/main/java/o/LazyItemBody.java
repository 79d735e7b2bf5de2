/*
 * Composes one lazy-list item for a global index. It works out the index inside the item's
 * interval, derives the key from that interval's key factory, and hands a LazyItemChildBody to
 * PinnableItems.wrap with the list state's pinned items. ListItemProviderImpl creates it under the
 * same key used in its trace call.
 */
package o;

final class LazyItemBody extends BaseLambda implements Fn4 {
    final ItemScope $itemScope;
    final ListState $state;

    LazyItemBody(ListState state, ItemScope scope) {
        super(4);
        this.$state = state;
        this.$itemScope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((IntervalList.Interval) obj, ((Number) obj2).intValue(), (UiComposer) obj3, ((Number) obj4).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(IntervalList.Interval<ListInterval> interval, int intValue, UiComposer composer, int intValue2) {
        Checks.notNull(interval, "");
        int i;
        // Bits are filled in from the composer only where the caller left them zero; zero flags
        // with nothing changed give 2 | 16 = 18, and 18 & 731 is 18, not 146, so the body runs.
        if ((intValue2 & 14) == 0) {
            i = (composer.changed(interval) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        if ((i & 731) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (Tracing.isTracing()) {
                Tracing.traceEventStart(2070454083, i, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.$$delegate_0.<anonymous> (LazyListItemProvider.kt:81)");
            }
            // An interval starting at 10 and global index 13 give local index 3.
            int localIndex = intValue - interval.getStartIndex();
            Fn1 keyFactory = interval.getValue().getKeyFactory();
            // A null key factory yields a null key.
            PinnableItems.wrap(keyFactory != null ? keyFactory.invoke(Integer.valueOf(localIndex)) : null, intValue, this.$state.getPinnedItems(), (Fn2) ComposableLambdas.remembered(composer, 1210565839, true, new LazyItemChildBody(interval, this.$itemScope, localIndex)), composer, (i & 112) | 3592);
            Tracing.isTracing();
        }
    }
}
