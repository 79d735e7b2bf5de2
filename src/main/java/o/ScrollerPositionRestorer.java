/*
 * Rebuilds a ScrollerPosition from the two-element list that the saver writes.
 */
package o;

import java.util.List;

final class ScrollerPositionRestorer extends Lambda implements Function1<List<? extends Object>, ScrollerPosition> {
    public static final ScrollerPositionRestorer INSTANCE = new ScrollerPositionRestorer();

    ScrollerPositionRestorer() {
        super(1);
    }

    @Override
    public final ScrollerPosition invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // Expects [offset, isVertical] as written by ScrollerPositionSaver. A shorter list or other element
        // types throw.
        Object obj = list.get(1);
        Intrinsics.checkNotNull(obj, "");
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Object obj2 = list.get(0);
        Intrinsics.checkNotNull(obj2, "");
        float floatValue = ((Float) obj2).floatValue();
        // Only true restores Vertical; anything saved as false comes back Horizontal. Velocity,
        // lastInfo and lastPosition start at the constructor's initial values.
        return new ScrollerPosition(booleanValue ? Orientation.Vertical : Orientation.Horizontal, floatValue);
    }
}
