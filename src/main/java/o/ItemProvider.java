/*
 * Supplies an item count, optional content, keys and a key-to-index map, and renders items by
 * index.
 */
package o;

import java.util.Map;

public interface ItemProvider {
    int getCount();

    default Object getContent(int index) {
        return null;
    }

    default Object getKey(int index) {
        // The default key is derived from the index, so it changes whenever an item moves.
        return DefaultKeys.forIndex(index);
    }

    default Map<Object, Integer> getKeyToIndexMap() {
        return MapUtils.emptyMap();
    }

    void renderItem(int index, ComposerHandle composer, int changed);
}
