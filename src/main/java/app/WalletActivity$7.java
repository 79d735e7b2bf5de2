package app;

import android.widget.ExpandableListView;

/**
 * WalletActivity's list: one balance open at a time (no file held this listener; written from its
 * call): opening a group closes the one open before and remembers it.
 */
class WalletActivity$7 implements ExpandableListView.OnGroupExpandListener {
    private final WalletActivity activity;

    WalletActivity$7(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int group) {
        ExpandableListView list = activity.findViewById(android.R.id.list);
        if (activity.expandedGroup >= 0 && activity.expandedGroup != group) {
            list.collapseGroup(activity.expandedGroup);
        }
        activity.expandedGroup = group;
    }
}
