/*
 * Caches one composable lambda per item key for a lazily laid-out list. getOrCreate reuses an
 * entry only while its index and content match the provider, and otherwise replaces it. Each Entry
 * keeps its index in observable state, which the content lambda updates when keys move. The effect
 * clears an entry's lambda on disposal, and getComposable then rebuilds it.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemContentCache {
    /**
     * Insertion-ordered map from key to entry; the shown code adds or overwrites entries but never
     * removes them.
     */
    private final Map<Object, Entry> entries;
    /**
     * The content lambda uses this to provide keyed state around each rendered item.
     */
    final KeyedStateHolder keyFactory;
    final Func0<ItemProvider> itemProvider;

    public ItemContentCache(KeyedStateHolder keyFactory, Func0<? extends ItemProvider> itemProvider) {
        Checks.checkParameter((Object) keyFactory, "");
        Checks.checkParameter(itemProvider, "");
        this.keyFactory = keyFactory;
        this.itemProvider = (Func0<ItemProvider>) itemProvider;
        this.entries = new LinkedHashMap<>();
    }

    public final Func0<ItemProvider> getItemProvider() {
        return this.itemProvider;
    }

    /**
     * A cached entry's content wins even if the provider has since changed; otherwise content is
     * looked up through the key map, and an unknown key gives null.
     */
    public final Object get(Object key) {
        Object content;
        Entry entry = this.entries.get(key);
        if (entry != null) {
            content = entry.getContent();
        } else {
            ItemProvider provider = (ItemProvider) this.itemProvider.invoke();
            Integer indexForKey = provider.getKeyToIndexMap().get(key);
            if (indexForKey != null) {
                content = provider.getContent(indexForKey.intValue());
            } else {
                content = null;
            }
        }
        return content;
    }

    public final Func2<ComposerHandle, Integer, UnitValue> getOrCreate(int i, Object key) {
        Checks.checkParameter(key, "");
        Entry entry = this.entries.get(key);
        // Content is read fresh from the provider on every call, so it can be compared with the
        // cached entry.
        Object content = ((ItemProvider) this.itemProvider.invoke()).getContent(i);
        // The cached composable is reused only while both index and content are unchanged
        if (entry != null && entry.getIndex() == i && Checks.areEqual(entry.getContent(), content)) {
            return entry.getComposable();
        }
        // Any mismatch replaces the entry: key "a" cached at index 2 but requested at 3 gets a new
        // Entry and a new lambda.
        Entry entry2 = new Entry(i, key, content);
        this.entries.put(key, entry2);
        return entry2.getComposable();
    }

    final class Entry {
        /**
         * Visible within the package so the dispose handle can set it to null; a null value means
         * getComposable must rebuild the lambda.
         */
        Func2<? super ComposerHandle, ? super Integer, UnitValue> composable;
        private final Object content;
        private final IntStateHolder indexState;
        private final Object key;

        public final Object getKey() {
            return this.key;
        }

        public final Object getContent() {
            return this.content;
        }

        public Entry(int index, Object key, Object content) {
            Checks.checkParameter(key, "");
            this.key = key;
            this.content = content;
            // The index lives in a state holder, so composition that reads it is updated when
            // setIndex runs.
            this.indexState = StateFactory.newState(Integer.valueOf(index), null, 2, null);
        }

        void setIndex(int i) {
            this.indexState.setIntValue(i);
        }

        public final int getIndex() {
            return ((Number) ((ReadableState) this.indexState).getStateValue()).intValue();
        }

        /**
         * Builds the lambda on first use or after disposal, then returns the same instance until
         * it is cleared.
         */
        public final Func2<ComposerHandle, Integer, UnitValue> getComposable() {
            Func2 cached = this.composable;
            if (cached != null) {
                return cached;
            }
            Func2<ComposerHandle, Integer, UnitValue> createComposable = createComposable();
            this.composable = createComposable;
            return createComposable;
        }

        private final Func2<ComposerHandle, Integer, UnitValue> createComposable() {
            // The lambda captures both the cache and this entry, so it can reach the provider and
            // the entry's key and index.
            return (Func2) ComposableLambdas.createInstance(1403994769, true, new ItemContentCache$Entry$content(ItemContentCache.this, this));
        }
    }
}
