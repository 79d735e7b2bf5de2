/*
 * Tracks a first visible item index and its scroll offset in two state holders, together with that
 * item's key. update copies the index and offset from a laid-out item group, scrollToItem sets
 * them directly and forgets the key, and applyMutation looks the key up in a provider to find its
 * index again. Writes from update and applyMutation run inside an entered snapshot, which is
 * restored and then disposed.
 */
package o;

public final class ScrollPosition {
    /**
     * Latches true after the first update with items, so later updates with empty groups still
     * move the position.
     */
    private boolean hasScrolled;
    /**
     * Key of the first item in the first line from the latest update; null after scrollToItem or
     * when the group has no items.
     */
    private Object lastItemKey;
    private final MutableValue indexState;
    private final MutableValue offsetState;

    public ScrollPosition(int i, int i2) {
        this.indexState = MutableValues.of(ItemIndex.box(ItemIndex.of(i)), null, 2, null);
        this.offsetState = MutableValues.of(Integer.valueOf(i2), null, 2, null);
    }

    // Bits 0 and 1 of defaults replace the matching argument with 0.
    public ScrollPosition(int i, int i2, int defaults, DefaultsMarker marker) {
        this((defaults & 1) != 0 ? 0 : i, (defaults & 2) != 0 ? 0 : i2);
    }

    private final void setIndex(int i) {
        this.indexState.setValue(ItemIndex.box(i));
    }

    public final int getIndex() {
        // Reads the holder through its CustomVersionedParcelable view, then unboxes the ItemIndex.
        return ((ItemIndex) ((CustomVersionedParcelable) this.indexState).values()).unbox();
    }

    private final void setScrollOffset(int i) {
        this.offsetState.setValue(Integer.valueOf(i));
    }

    public final int getScrollOffset() {
        return ((Number) ((CustomVersionedParcelable) this.offsetState).values()).intValue();
    }

    public final void update(ItemGroup itemGroup) {
        NullChecks.checkNotNullParameter(itemGroup, "");
        ItemLine line = itemGroup.getFirstLine();
        ItemInfo[] items;
        ItemInfo first;
        Object key;
        if (line != null && (items = line.getItems()) != null
                && (first = ArrayHelpers.firstOrNull(items)) != null) {
            key = first.getKey();
        } else {
            key = null;
        }
        // The key is recorded even when the position is not updated below.
        this.lastItemKey = key;
        // While no group has ever held items, the initial index and offset are kept.
        if (this.hasScrolled || itemGroup.getItemCount() > 0) {
            this.hasScrolled = true;
            int scrollOffset = itemGroup.getScrollOffset();
            // A negative offset throws IllegalStateException; the int is widened to float for the
            // comparison.
            if (!(scrollOffset >= 0.0f)) {
                throw new IllegalStateException(("scrollOffset should be non-negative (" + scrollOffset + ")").toString());
            }
            // Restore and dispose run in finally blocks, so the earlier snapshot becomes current
            // again even if the write throws.
            StateSnapshot snapshot = StateSnapshot.Companion.take();
            try {
                StateSnapshot previous = snapshot.enter();
                try {
                    ItemLine line2 = itemGroup.getFirstLine();
                    ItemInfo[] items2;
                    ItemInfo first2;
                    int index;
                    if (line2 != null && (items2 = line2.getItems()) != null
                            && (first2 = ArrayHelpers.firstOrNull(items2)) != null) {
                        index = first2.getIndex();
                    } else {
                        // A group with no first item falls back to index 0.
                        index = 0;
                    }
                    setIndexAndOffset(ItemIndex.of(index), scrollOffset);
                    UnitResult unit = UnitResult.INSTANCE;
                } finally {
                    snapshot.restore(previous);
                }
            } finally {
                snapshot.dispose();
            }
        }
    }

    public final void scrollToItem(int i, int i2) {
        setIndexAndOffset(i, i2);
        // With the key cleared, the next applyMutation passes null to the key lookup.
        this.lastItemKey = null;
    }

    public final void applyMutation(ItemProvider provider) {
        NullChecks.checkNotNullParameter(provider, "");
        StateSnapshot snapshot = StateSnapshot.Companion.take();
        try {
            StateSnapshot previous = snapshot.enter();
            try {
                // The lookup gets the remembered key and the current index; the offset stays as it
                // is.
                setIndexAndOffset(ItemIndex.of(ItemKeyLookup.findIndex((KeyedItemProvider) provider, this.lastItemKey, getIndex())), getScrollOffset());
                UnitResult unit = UnitResult.INSTANCE;
            } finally {
                snapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    private final void setIndexAndOffset(int i, int i2) {
        // A negative index throws, and a value that already matches is not written; moving from
        // index 3, offset 10 to index 3, offset 0 writes only the offset.
        if (!(i >= 0)) {
            throw new IllegalArgumentException(("Index should be non-negative (" + i + ")").toString());
        } else if (!ItemIndex.isEqual(i, getIndex())) {
            setIndex(i);
            if (i2 != getScrollOffset()) {
                setScrollOffset(i2);
            }
        } else if (i2 != getScrollOffset()) {
            setScrollOffset(i2);
        }
    }

    public ScrollPosition() {
        // Mask 3 sets both default bits, so the position starts at index 0 with offset 0.
        this(0, 0, 3, null);
    }
}
