/*
 * Keeps at most one group of the owner's list expanded by collapsing the previously expanded group
 * whenever another one opens.
 */
package o;

import android.widget.ExpandableListView;

class ExpandableGroupListActivity$17 implements ExpandableListView.OnGroupExpandListener {
    int selectedGroup;
    final ExpandableGroupListActivity owner;

    ExpandableGroupListActivity$17(ExpandableGroupListActivity owner) {
        this.owner = owner;
        // -1 means no group has been expanded yet.
        this.selectedGroup = -1;
    }

    public void onGroupExpand(int groupPosition) {
        if (groupPosition != this.selectedGroup) {
            this.owner.groupListView.collapseGroup(this.selectedGroup);
        }
        this.selectedGroup = groupPosition;
    }
}
