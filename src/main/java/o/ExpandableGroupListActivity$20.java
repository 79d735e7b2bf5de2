/*
 * Consumes every group click on the owner's list.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class ExpandableGroupListActivity$20 implements ExpandableListView.OnGroupClickListener {
    final ExpandableGroupListActivity owner;

    ExpandableGroupListActivity$20(ExpandableGroupListActivity owner) {
        this.owner = owner;
    }

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true handles the click, so tapping a group header never expands or collapses
        // it.
        return true;
    }
}
