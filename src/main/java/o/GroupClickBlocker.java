package o;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final GroupListScreen sync;

    GroupClickBlocker(GroupListScreen screen) {
        this.sync = screen;
    }

    // Consumes every group click so groups never collapse or expand.
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        // Returning true marks the click as handled for ExpandableListView. The group position and
        // id are ignored.
        return true;
    }
}
