/*
 * Places a popup relative to an anchor rectangle inside a window. It first converts a fixed
 * content offset and a margin to pixels through density. It then tries candidate x and y positions
 * in order and keeps the first that fits. The anchor and the chosen bounds go to the
 * onPositionCalculated callback before the combined position is returned. equals, hashCode and
 * toString cover all three fields.
 */
package o;

import java.util.Iterator;

public final class DropdownMenuPositionProvider implements zzet {
    private final long contentOffset;
    private final zzdd density;
    private final setOverscrollHeader<zzdp, zzdp, setCertificate> onPositionCalculated;

    private DropdownMenuPositionProvider(long contentOffset, zzdd density, setOverscrollHeader<? super zzdp, ? super zzdp, setCertificate> onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        // The wildcard callback type is narrowed with an unchecked cast so the field can be
        // invoked with zzdp arguments.
        this.onPositionCalculated = (setOverscrollHeader<zzdp, zzdp, setCertificate>) onPositionCalculated;
    }

    @Override
    public long invokeSuspend(zzdp anchorBounds, long windowSize, zzds layoutDirection, long contentSize) {
        KotlinIntrinsics.values(anchorBounds, "");
        KotlinIntrinsics.values(layoutDirection, "");
        int margin = this.density.invoke(setOnFlingListener.invokeSuspend());
        int offsetX = this.density.invoke(zzdj.values(this.contentOffset));
        int offsetY = this.density.invoke(zzdj.create(this.contentOffset));
        // fromLeft starts at anchorBounds.valueOf() plus offsetX. x ends offsetX before
        // anchorBounds.invoke() less the content's x extent. toWindowEdge places the content flush
        // with the window's far x edge.
        int fromLeft = anchorBounds.valueOf() + offsetX;
        int x = (anchorBounds.invoke() - offsetX) - zzdt.create(contentSize);
        int toWindowEdge = zzdt.create(windowSize) - zzdt.create(contentSize);
        // candidate x positions, tried in order until one fits in the window
        Iterator iterator = (layoutDirection == zzds.Ltr ? setIsZoomInEnabled.invoke(new Integer[]{Integer.valueOf(fromLeft), Integer.valueOf(x), Integer.valueOf(anchorBounds.valueOf() < 0 ? 0 : toWindowEdge)}) : setIsZoomInEnabled.invoke(new Integer[]{Integer.valueOf(x), Integer.valueOf(fromLeft), Integer.valueOf(anchorBounds.invoke() > zzdt.create(windowSize) ? toWindowEdge : 0)})).create();
        Integer chosenX = null;
        while (iterator.hasNext()) {
            Integer candidate = (Integer) iterator.next();
            int value = candidate.intValue();
            // A candidate fits when it is not negative and the content ends within the window. For
            // example, with a window of 1000 and content of 300, 800 fails because 1100 is over
            // 1000, while 600 passes.
            if (value >= 0 && value + zzdt.create(contentSize) <= zzdt.create(windowSize)) {
                chosenX = candidate;
                break;
            }
        }
        // If no candidate fits, x keeps the value computed before the candidates were tried.
        if (chosenX != null) {
            x = chosenX.intValue();
        }
        // below is raised to at least margin.
        int below = Math.max(anchorBounds.create() + offsetY, margin);
        int y = (anchorBounds.values() - offsetY) - zzdt.valueOf(contentSize);
        // candidate y positions, tried in order until one fits inside the margins
        Iterator iterator2 = setIsZoomInEnabled.invoke(new Integer[]{Integer.valueOf(below), Integer.valueOf(y), Integer.valueOf(anchorBounds.values() - (zzdt.valueOf(contentSize) / 2)), Integer.valueOf((zzdt.valueOf(windowSize) - zzdt.valueOf(contentSize)) - margin)}).create();
        Integer chosenY = null;
        while (iterator2.hasNext()) {
            Integer candidate = (Integer) iterator2.next();
            int value = candidate.intValue();
            // y candidates must keep the content at least margin away from both window edges; if
            // none fits, y keeps the value computed above.
            if (value >= margin && value + zzdt.valueOf(contentSize) <= zzdt.valueOf(windowSize) - margin) {
                chosenY = candidate;
                break;
            }
        }
        if (chosenY != null) {
            y = chosenY.intValue();
        }
        // The reported bounds run from (x, y) to x plus the content's x extent and y plus its y
        // extent.
        this.onPositionCalculated.invoke(anchorBounds, new zzdp(x, y, zzdt.create(contentSize) + x, zzdt.valueOf(contentSize) + y));
        // The chosen x and y are combined by zzdn.invokeSuspend into the returned long.
        return zzdn.invokeSuspend(x, y);
    }

    @Override
    public String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + zzdj.RemoteActionCompatParcelizer(this.contentOffset) + ", density=" + this.density + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, matching the fields that equals compares.
        return (((zzdj.invokeSuspend(this.contentOffset) * 31) + this.density.hashCode()) * 31) + this.onPositionCalculated.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) obj;
        if (!zzdj.valueOf(this.contentOffset, other.contentOffset) || !KotlinIntrinsics.values(this.density, other.density) || !KotlinIntrinsics.values(this.onPositionCalculated, other.onPositionCalculated)) {
            return false;
        }
        return true;
    }

    /**
     * The marker argument is not used; the other three arguments go to the private constructor.
     */
    public DropdownMenuPositionProvider(long contentOffset, zzdd density, setOverscrollHeader onPositionCalculated, setProgressTintList marker) {
        this(contentOffset, density, onPositionCalculated);
    }
}
