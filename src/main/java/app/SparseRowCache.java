/*
 * Stores one optional RowEntry per row of a RowBounds range, in an array indexed by row minus the
 * minimum row. Rows are looked up exactly, or by the nearest filled neighbour.
 */
package app;

import java.util.Formatter;

class SparseRowCache {

    private final RowBounds descriptor;
    private final RowEntry[] entries;

    SparseRowCache(RowBounds descriptor) {
        this.descriptor = new RowBounds(descriptor);
        // Both bounds are inclusive, so rows 10 to 14 give 5 slots.
        int numberOfEntries = descriptor.getMaxRow() - descriptor.getMinRow() + 1;
        entries = new RowEntry[numberOfEntries];
    }

    final RowEntry get(int row) {
        // A row outside the bounds gives an index outside the array and throws here, before any
        // neighbour search.
        RowEntry entry = entryAt(row);
        if (entry != null) {
            return entry;
        }

        // We will try to give the closest one
        for (int d = 1; d < 5; d++) {
            // Try above
            int nearIndex = indexOf(row) - d;
            if (nearIndex >= 0) {
                entry = entries[nearIndex];
                if (entry != null) {
                    return entry;
                }
            }
            // Try below
            nearIndex = indexOf(row) + d;
            if (nearIndex < entries.length) {
                entry = entries[nearIndex];
                if (entry != null) {
                    return entry;
                }
            }
        }
        return null;
    }

    final int indexOf(int row) {
        return row - descriptor.getMinRow();
    }

    final void put(int row, RowEntry entry) {
        entries[indexOf(row)] = entry;
    }

    final RowEntry entryAt(int row) {
        return entries[indexOf(row)];
    }

    final RowBounds getDescriptor() {
        return descriptor;
    }

    final RowEntry[] getEntries() {
        return entries;
    }

    @Override
    public String toString() {
        try (Formatter formatter = new Formatter()) {
            int row = 0;
            for (RowEntry entry : entries) {
                if (entry == null) {
                    formatter.format("%3d:    |   %n", row);
                } else {
                    formatter.format("%3d: %3d|%3d%n", row, entry.getLeft(), entry.getRight());
                }
                row++;
            }
            return formatter.toString();
        }
    }
}
