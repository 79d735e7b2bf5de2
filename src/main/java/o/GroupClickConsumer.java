/*
 * Group click listener that returns true for every click, consuming it so the list view never
 * expands or collapses groups on its own.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickConsumer implements ExpandableListView.OnGroupClickListener {
    final GroupListHost holder;

    GroupClickConsumer(GroupListHost host) {
        this.holder = host;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        return true;
    }
}
