/*
 * Turns a ScrollerPosition into the two-element list that ScrollerPosition's SAVER stores.
 */
package o;

import java.util.List;

final class ScrollerPositionSaver extends Lambda implements Function2<SaverScope, ScrollerPosition, List<? extends Object>> {
    public static final ScrollerPositionSaver INSTANCE = new ScrollerPositionSaver();

    ScrollerPositionSaver() {
        super(2);
    }

    @Override
    public final List<Object> invoke(SaverScope saverScope, ScrollerPosition playerReprioritizer) {
        // The scope is only checked for null and not used otherwise; velocity, lastInfo and
        // lastPosition are left out of the saved list.
        Intrinsics.checkNotNullParameter(saverScope, "");
        Intrinsics.checkNotNullParameter(playerReprioritizer, "");
        // Order must match ScrollerPositionRestorer: index 0 is the offset, index 1 is whether the
        // orientation is Vertical.
        return Lists.listOf(Float.valueOf(playerReprioritizer.getOffset()), Boolean.valueOf(playerReprioritizer.getOrientation() == Orientation.Vertical));
    }
}
