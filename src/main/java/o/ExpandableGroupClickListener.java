/*
 * Group click listener for an expandable list that, when the clicked group is collapsed, asks the
 * host's list view to defer a data-set change notification. It returns false on both paths, so the
 * list still performs its normal expand or collapse.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

class ExpandableGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final GroupListHost holder;

    ExpandableGroupClickListener(GroupListHost host) {
        this.holder = host;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        new ArrayList();
        // Only a group that is about to expand triggers the deferred notification.
        if (!expandableListView.isGroupExpanded(groupPosition)) {
            this.holder.groupListView.deferNotifyDataSetChanged();
            return false;
        }
        return false;
    }
}
