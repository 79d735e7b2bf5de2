/*
 * Three binary searches over a list of entries, each matching one pair of range bounds. The int
 * index search uses MediaBrowserCompatCustomActionResultReceiver() to create(), the y search uses
 * IconCompatParcelizer() to valueOf(), and the line search uses RemoteActionCompatParcelizer() to
 * invoke(). Each range includes its start and excludes its end. The list must be sorted on the
 * searched pair with no overlapping ranges, or the search can miss.
 */
package o;

import java.util.List;

public final class MultiParagraphKt {
    // Each search returns the position of the entry whose range contains the value,
    // or -(insertion point + 1) when no entry does.
    public static final int create(List<setColorDisabledResId> list, int index) {
        KotlinIntrinsics.values(list, "");
        // On an empty list high is -1, the loop is skipped, and the result is -1.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            setColorDisabledResId entry = list.get(mid);
            int comparison;
            // With ranges [0,5), [5,12), [12,20) and index 7, mid is 1: its start 5 is not above 7
            // and its end 12 is above 7, so 1 is returned. With index 20, mid 1 sends low to 2,
            // then mid 2 (end 20 <= 20) sends low to 3, giving -4.
            if (entry.MediaBrowserCompatCustomActionResultReceiver() > index) {
                comparison = 1;
            } else if (entry.create() <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final int valueOf(List<setColorDisabledResId> list, float y) {
        KotlinIntrinsics.values(list, "");
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            setColorDisabledResId entry = list.get(mid);
            int comparison;
            // An entry is a hit when its start <= y and its end > y; a y exactly on a boundary
            // belongs to the later entry.
            if (entry.IconCompatParcelizer() > y) {
                comparison = 1;
            } else if (entry.valueOf() <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final int invoke(List<setColorDisabledResId> list, int lineIndex) {
        KotlinIntrinsics.values(list, "");
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            setColorDisabledResId entry = list.get(mid);
            int comparison;
            // The same boundary rule as the other searches applies, using the entry's line bounds.
            if (entry.RemoteActionCompatParcelizer() > lineIndex) {
                comparison = 1;
            } else if (entry.invoke() <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
