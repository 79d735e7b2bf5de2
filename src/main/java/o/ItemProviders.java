/*
 * Factory methods that wrap intervals or state as an ItemProvider, plus a key-based index lookup.
 */
package o;

public final class ItemProviders {
    public static final <T extends IntervalContent> ItemProvider fromInput(IntervalSequence<? extends T> intervals, ItemRange range, Func4<? super IntervalSequence.Interval<? extends T>, ? super Integer, ? super ComposerHandle, ? super Integer, UnitValue> itemContent) {
        Checks.checkParameter(intervals, "");
        Checks.checkParameter(range, "");
        Checks.checkParameter(itemContent, "");
        return (ItemProvider) new IntervalItemProvider<>(itemContent, intervals, range);
    }

    public static final ItemProvider fromState(ReadableState<? extends ItemProvider> state) {
        Checks.checkParameter(state, "");
        return (ItemProvider) new StateItemProvider(state);
    }

    /**
     * A null key returns i; a match at i returns i; otherwise the key map decides. For example, if
     * key "b" was at 2 and now sits at 4, the result is 4.
     */
    public static final int indexOf(ItemProvider provider, Object key, int i) {
        Checks.checkParameter(provider, "");
        if (key == null) {
            return i;
        }
        // When i is out of range or holds another key, the map is used, and an unknown key falls
        // back to i.
        if (i >= provider.getCount() || !Checks.areEqual(key, provider.getKey(i))) {
            Integer indexForKey = provider.getKeyToIndexMap().get(key);
            return indexForKey != null ? indexForKey.intValue() : i;
        }
        return i;
    }
}
