package app;

import android.widget.AbsListView;

/**
 * WalletActivity's list: pull to refresh only from the top of the list (no file held this listener;
 * written from its call, as activity/Balance's list does it).
 */
class WalletActivity$9 implements AbsListView.OnScrollListener {
    private final WalletActivity activity;

    WalletActivity$9(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView list, int state) {
    }

    @Override
    public void onScroll(AbsListView list, int first, int visible, int total) {
        int top = list.getChildCount() == 0 ? 0 : list.getChildAt(0).getTop();
        activity.swipeRefresh.setEnabled(first == 0 && top >= 0);
    }
}
