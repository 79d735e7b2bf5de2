/*
 * Serves lazy-list items. Key, count, content-type and key-index queries go to a delegate built by
 * ItemProviders.create, while Item composes one index inside its own group. The delegate draws
 * through a LazyItemBody over the given state and scope, and the index list and scope are returned
 * exactly as passed in.
 */
package o;

import java.util.List;
import java.util.Map;

final class ListItemProviderImpl implements ListItemProvider {
    private final DelegateItemProvider delegate;
    private final ItemScope itemScope;
    private final List<Integer> indexes;

    public ListItemProviderImpl(IntervalList<ListInterval> intervals, ItemRange range, List<Integer> list, ItemScope scope, ListState state) {
        Checks.notNull(intervals, "");
        Checks.notNull(range, "");
        Checks.notNull(list, "");
        Checks.notNull(scope, "");
        Checks.notNull(state, "");
        this.indexes = list;
        this.itemScope = scope;
        // The key 2070454083 matches the trace key inside LazyItemBody.
        this.delegate = ItemProviders.create(intervals, range, (Fn4) ComposableLambdas.newInstance(2070454083, true, new LazyItemBody(state, scope)));
    }

    @Override
    public final List<Integer> getIndexes() {
        return this.indexes;
    }

    @Override
    public final ItemScope getItemScope() {
        return this.itemScope;
    }

    @Override
    public final Map<Object, Integer> getKeyIndexMap() {
        return this.delegate.getKeyIndexMap();
    }

    @Override
    public final Object getKey(int i) {
        return this.delegate.getKey(i);
    }

    @Override
    public final int getItemCount() {
        return this.delegate.getItemCount();
    }

    @Override
    public final Object getContentType(int i) {
        return this.delegate.getContentType(i);
    }

    @Override
    public final void Item(int i, UiComposer parent, int i2) {
        int i3;
        // This startGroup is paired with the endGroup below on both the skip path and the compose
        // path.
        UiComposer composer = parent.startGroup(-1645068522);
        if ((i2 & 14) == 0) {
            i3 = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composer.changed(this) ? 32 : 16;
        }
        // With zero incoming flags and nothing changed, i3 is 2 | 16 = 18 and 18 & 91 is 18, so a
        // skipping composer skips the group.
        if ((i3 & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (Tracing.isTracing()) {
                Tracing.traceEventStart(-1645068522, i3, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:-1)");
            }
            // Only the bits under 14, the ones tied to the index, go to the delegate.
            this.delegate.Item(i, composer, i3 & 14);
            Tracing.isTracing();
        }
        // A non-null scope lets this group recompose on its own through RestartItem.
        UpdateScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateScope(new RestartItem(this, i, i2));
        }
    }

    /**
     * Re-runs Item for the stored index, passing the original flags with bit 1 set through
     * ChangedFlags.update.
     */
    final class RestartItem extends BaseLambda implements Fn2 {
        final int changed;
        final int index;
        final ListItemProviderImpl owner;

        RestartItem(ListItemProviderImpl owner, int i, int i2) {
            super(2);
            this.owner = owner;
            this.index = i;
            this.changed = i2;
        }

        public final void invoke(UiComposer composer, int i) {
            this.owner.Item(this.index, composer, ChangedFlags.update(this.changed | 1));
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            invoke((UiComposer) obj, ((Number) obj2).intValue());
            return UnitValue.INSTANCE;
        }
    }
}
