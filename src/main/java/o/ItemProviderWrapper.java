/*
 * Presents a LazyItemProvider over a state holder whose values() gives the current provider. Span,
 * emptiness and item ids are read from providerState on every call. Keys, the key map, counts,
 * content types and item rendering go through an ItemProviderDelegate, which the constructor
 * builds once from the same holder. rememberItemProvider creates a new wrapper each time it
 * rebuilds its provider.
 */
package o;

import java.util.Map;

public final class ItemProviderWrapper implements LazyItemProvider {
    final CustomVersionedParcelable<LazyItemProvider> providerState;
    private final ItemProvider delegate;

    ItemProviderWrapper(CustomVersionedParcelable<? extends LazyItemProvider> state) {
        super();
        // The cast drops the wildcard. This class only reads from the holder through values().
        this.providerState = (CustomVersionedParcelable<LazyItemProvider>) state;
        this.delegate = ItemProviderDelegate.create(this.providerState);
    }

    @Override
    public ItemSpan getSpan() {
        return this.providerState.values().getSpan();
    }

    @Override
    public boolean isEmpty() {
        return this.providerState.values().isEmpty();
    }

    @Override
    public long getItemId(ItemContext itemContext, int i) {
        KotlinIntrinsics.values(itemContext, "");
        return this.providerState.values().getItemId(itemContext, i);
    }

    @Override
    public Map<Object, Integer> getKeyToIndexMap() {
        return this.delegate.getKeyToIndexMap();
    }

    @Override
    public Object getKey(int i) {
        return this.delegate.getKey(i);
    }

    @Override
    public int getItemCount() {
        return this.delegate.getCount();
    }

    @Override
    public Object getContentType(int i) {
        return this.delegate.getContentType(i);
    }

    @Override
    public void Item(int i, release composer, int flags) {
        // This invokeSuspend call is closed by the MediaBrowserCompatCustomActionResultReceiver
        // call at the end of the method; keep the two paired when adding branches.
        composer.invokeSuspend(125380152);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(125380152, flags, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridItemProvider.<anonymous>.<no name provided>.Item (LazyGridItemProvider.kt:-1)");
        }
        // Only bits 1 to 3 of flags reach the delegate. For example, flags 23 (binary 10111)
        // becomes 23 & 14 = 6.
        this.delegate.Item(i, composer, flags & 14);
        setLockMode.MediaDescriptionCompat();
        composer.MediaBrowserCompatCustomActionResultReceiver();
    }
}
