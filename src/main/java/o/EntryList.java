/*
 * Builds, once at construction, one Entry per EntryKind accepted by the filter, each tied to the
 * same owner.
 */
package o;

import java.util.ArrayList;

public final class EntryList {
    public final ArrayList<Entry> entries;

    public EntryList(EntryOwner entryOwner, EntryFilter entryFilter) {
        ParameterChecks.checkNotNull(entryOwner, "");
        ParameterChecks.checkNotNull(entryFilter, "");
        this.entries = new ArrayList<>();
        // One entry for every kind that matches the filter
        for (EntryKind entryKind : EntryKind.values()) {
            // Entries follow EntryKind declaration order; if no kind matches, the list stays
            // empty.
            if (entryKind.matches(entryFilter)) {
                this.entries.add(new Entry(entryKind, entryOwner));
            }
        }
    }
}
