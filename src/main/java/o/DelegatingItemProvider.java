/*
 * Forwards item counts, keys, key-to-index maps and content types to whatever provider its holder
 * returns at the moment of each call. Rendering an item runs inside a composer group that can be
 * skipped when neither the index nor this wrapper changed, and registers a callback that redraws
 * the same index with the same flags.
 */
package o;

import java.util.Map;

final class DelegatingItemProvider implements ItemProvider {
    private final ValueHolder<ItemProvider> delegate;

    public DelegatingItemProvider(ValueHolder<? extends ItemProvider> delegate) {
        NullChecks.checkParameter(delegate, "");
        this.delegate = (ValueHolder<ItemProvider>) delegate;
    }

    @Override
    public int getItemCount() {
        return this.delegate.getValue().getItemCount();
    }

    @Override
    public void item(
            final int i, UiComposer composer, int changed) {
        UiComposer group = composer.startGroup(1633511187);
        int dirty;
        // Bits 1 to 3 of changed describe the index; when they are zero the composer is asked,
        // marking 4 if it changed and 2 if not. Bits 4 to 6 do the same for this wrapper with 32
        // and 16.
        if ((changed & 14) == 0) {
            dirty = (group.hasChangedInt(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= group.hasChangedObject(this) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and both slots; for example changed = 0 with nothing changed gives
        // dirty = 2 | 16 = 18, so a skipping composer drops the whole group.
        if ((dirty & 91) == 18 && group.isSkipping()) {
            group.skipGroup();
        } else {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(1633511187, dirty, -1,
                        "androidx.compose.foundation.lazy.layout.DefaultDelegatingLazyLayoutItemProvider.Item (LazyLayoutItemProvider.kt:194)");
            }
            this.delegate.getValue().item(i, group, dirty & 14);
            ComposeTracing.isTracing();
        }

        // endGroup closes the group opened by startGroup on both paths; a non-null scope means the
        // group can be rerun later, so it gets a callback.
        UpdateScope scope = group.endGroup();
        if (scope != null) {

            // Recomposes this item with the same index and changed flags.
            final class ItemContent extends ArityLambda implements Callback2 {
                final DelegatingItemProvider $tmp0_rcvr;
                final int $index;
                final int $$changed;

                public final void invoke(UiComposer composer, int i) {
                    $tmp0_rcvr.item($index, composer, ChangedFlags.update($$changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((UiComposer) p1, ((Number) p2).intValue());
                    return UnitValue.INSTANCE;
                }

                ItemContent(DelegatingItemProvider provider, int i, int i1) {
                    super(2);
                    $tmp0_rcvr = provider;
                    $index = i;
                    $$changed = i1;
                }
            }


            scope.setUpdate((Callback2) (new ItemContent(this, i, changed)));
        }

    }

    @Override
    public Map<Object, Integer> getKeyIndexMap() {
        return this.delegate.getValue().getKeyIndexMap();
    }

    @Override
    public Object getKey(int index) {
        return this.delegate.getValue().getKey(index);
    }

    @Override
    public Object getContentType(int index) {
        return this.delegate.getValue().getContentType(index);
    }
}
