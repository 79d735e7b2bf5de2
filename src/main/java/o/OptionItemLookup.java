/*
 * Maps between option items and selections. indexOf returns the position of the first item that
 * matches a selection; childOf builds the selection an item stands for. Fixed and second fixed
 * selections match by item type, record selections match a record option with an equal record id,
 * and an Other selection matches nothing. Unknown subtypes throw NoMatchingBranchException.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class OptionItemLookup {
    public static final int indexOf(List list, Selection child) {
        return indexOfMatch(list, child);
    }
    /**
     * Example: for items [RecordOption, FixedOption] and a FixedOption filter, index 0 fails,
     * index 1 matches, so 1 is returned.
     */
    private static final int indexOfMatch(List<? extends OptionItem> items, Selection filter) {
        OptionItem item;
        boolean needsIntercept;
        Iterator iterator = items.iterator();
        int index = 0;

        while(iterator.hasNext()) {
            item = (OptionItem)iterator.next();
            if (filter instanceof Selection.FixedOption) {
                needsIntercept = item instanceof OptionItem.FixedOption;
            } else if (filter instanceof Selection.SecondFixedOption) {
                needsIntercept = item instanceof OptionItem.SecondFixedOption;
            } else {
                // The filter checks run inside the loop, so an empty list returns -1 for any
                // filter without throwing.
                if (!(filter instanceof Selection.RecordSelection)) {
                    if (!(filter instanceof Selection.Other)) {
                        throw new NoMatchingBranchException();
                    }
                    // An Other filter skips every item, so the result is always -1.
                    ++index;
                    continue;
                }

                // A record selection ignores non-record items and compares ids only against record
                // options.
                if (!(item instanceof OptionItem.RecordOption)) {
                    ++index;
                    continue;
                }

                needsIntercept = RuntimeChecks.areEqual((Object)((Selection.RecordSelection)filter).getRecord().id, (Object)((OptionItem.RecordOption)item).getRecord().id);
            }

            if (needsIntercept) {
                return index;
            }

            ++index;
        }

        // Reached when no item matches, including an empty list.
        return -1;
    }

    public static final Selection childOf(OptionItem item) {
        Selection result;
        if (item instanceof OptionItem.Unselectable) {
            // Unselectable items have no selection, so callers get null.
            result = null;
        } else if (item instanceof OptionItem.FixedOption) {
            result = (Selection)Selection.FixedOption.INSTANCE;
        } else if (item instanceof OptionItem.SecondFixedOption) {
            result = (Selection)Selection.SecondFixedOption.INSTANCE;
        } else {
            if (!(item instanceof OptionItem.RecordOption)) {
                throw new NoMatchingBranchException();
            }

            result = (Selection)(new Selection.RecordSelection(((OptionItem.RecordOption)item).getRecord(), false, 2, null));
        }

        return result;
    }
}
