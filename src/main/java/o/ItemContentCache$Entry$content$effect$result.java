/*
 * Disposal handle that clears the entry's cached composable, so the next getComposable builds a
 * new one.
 */
package o;

public final class ItemContentCache$Entry$content$effect$result implements DisposeHandle {
    final ItemContentCache.Entry entry;

    public ItemContentCache$Entry$content$effect$result(ItemContentCache.Entry entry) {
        this.entry = entry;
    }

    @Override
    public void dispose() {
        this.entry.composable = null;
    }
}
