/*
 * Sorted map keyed by FieldSpec whose freeze step also wraps the list values of repeated fields as
 * unmodifiable, so those lists cannot be changed through the map later. Both array-held entries
 * and overflow entries are covered. Values of non-repeated fields are left as they are.
 */
package app;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class FieldValueMap extends CompactSortedMap {
    FieldValueMap(int size) {
        super(size);
    }

    // Wraps the list values of repeated fields as unmodifiable before the map itself is made immutable.
    @Override
    public final void makeImmutable() {
        // This guard stops a second call from wrapping the lists again, but the superclass
        // makeImmutable still runs on every call.
        if (!isImmutable()) {
            for (int i = 0; i < arrayEntryCount(); i++) {
                Map.Entry entry = arrayEntryAt(i);
                if (((FieldSpec) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry next : (Iterable<Map.Entry>) overflowEntries()) {
                if (((FieldSpec) next.getKey()).isRepeated()) {
                    next.setValue(Collections.unmodifiableList((List) next.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
