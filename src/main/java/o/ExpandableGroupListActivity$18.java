/*
 * Handles group clicks on the owner's list without taking over the default expand and collapse
 * behaviour.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

class ExpandableGroupListActivity$18 implements ExpandableListView.OnGroupClickListener {
    final ExpandableGroupListActivity owner;

    ExpandableGroupListActivity$18(ExpandableGroupListActivity owner) {
        this.owner = owner;
    }

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        ArrayList arrayList = new ArrayList();
        if (!parent.isGroupExpanded(groupPosition)) {
            // Only runs for a group that is about to open; clicking an open group does nothing
            // here.
            this.owner.groupListView.deferNotifyDataSetChanged();
        }
        // Returning false leaves the click to the list, so the group still expands or collapses.
        return false;
    }
}
