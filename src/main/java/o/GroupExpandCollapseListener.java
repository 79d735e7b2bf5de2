/*
 * Collapses the previously expanded group of the host's list whenever a different group expands,
 * remembering the most recent expanded position.
 */
package o;

import android.widget.ExpandableListView;

class GroupExpandCollapseListener implements ExpandableListView.OnGroupExpandListener {
    final GroupListHost holder;
    int lastExpandedGroup;

    GroupExpandCollapseListener(GroupListHost host) {
        this.holder = host;
        // -1 until a group has been expanded
        this.lastExpandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Re-expanding the same group skips the collapse; on the first expansion lastExpandedGroup
        // is still -1, so collapseGroup receives -1.
        if (groupPosition != this.lastExpandedGroup) {
            this.holder.groupListView.collapseGroup(this.lastExpandedGroup);
        }
        this.lastExpandedGroup = groupPosition;
    }
}
