/*
 * Keeps views removed from a wheel's LinearLayout in two lazily created LinkedLists for reuse. One
 * list holds views whose position is inside the count from the wheel's valueOf().create(), or any
 * view when the wheel's invokeSuspend() is true; the other holds the rest. distributeViews fills
 * the lists, create() and invoke() take the oldest view from each, and invokeSuspend() empties
 * both.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycle {
    private List<View> create;
    private WheelView values;
    private List<View> valueOf;

    public WheelRecycle(WheelView wheel) {
        this.values = wheel;
    }

    private void values(View view, int i) {
        int count = this.values.valueOf().create();
        // For example, with count 5 and the wheel's invokeSuspend() false, position 3 goes to the
        // create list and position 7 or -1 goes to the valueOf list.
        if ((i >= 0 && i < count) || this.values.invokeSuspend()) {
            this.create = valueOf(view, this.create);
        } else {
            this.valueOf = valueOf(view, this.valueOf);
        }
    }

    public View create() {
        return invoke(this.create);
    }

    public View invoke() {
        return invoke(this.valueOf);
    }

    public void invokeSuspend() {
        List<View> list = this.create;
        if (list != null) {
            list.clear();
        }
        List<View> list2 = this.valueOf;
        if (list2 != null) {
            list2.clear();
        }
    }

    // Removes the children the filter rejects, keeps them for reuse and returns the adjusted first position.
    public int distributeViews(LinearLayout linearLayout, int first, PickupManagerCompanion filter) {
        int index = 0;
        int position = first;
        // index advances only for kept children, because removeViewAt shifts later children down,
        // while position advances every pass.
        while (index < linearLayout.getChildCount()) {
            if (!filter.invokeSuspend(position)) {
                values(linearLayout.getChildAt(index), position);
                linearLayout.removeViewAt(index);
                // first moves only when the leading child is removed. With first 10 and the filter
                // rejecting 10 and 12, the result is 11.
                if (index == 0) {
                    first++;
                }
            } else {
                index++;
            }
            position++;
        }
        return first;
    }

    private List<View> valueOf(View view, List<View> list) {
        List<View> list2 = list;
        if (list == null) {
            // A missing list is created on first use, so callers must store the returned list.
            list2 = new LinkedList();
        }
        list2.add(view);
        return list2;
    }

    private View invoke(List<View> list) {
        // Returns null for a missing or empty list. Otherwise it takes from the front, so views
        // come back in the order they were stored.
        if (list == null || list.size() <= 0) {
            return null;
        }
        View view = list.get(0);
        list.remove(0);
        return view;
    }
}
