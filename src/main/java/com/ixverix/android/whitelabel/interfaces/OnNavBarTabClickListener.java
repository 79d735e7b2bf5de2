package com.ixverix.android.whitelabel.interfaces;

import com.ixverix.android.whitelabel.views.NavBarTabView;

/**
 * Receives tab clicks from NavBarView, including those triggered through setSelectedTab.
 */
public interface OnNavBarTabClickListener {
    /**
     * Called when a NavBar tab is clicked.
     *
     * @param tabType      The clicked tab type
     * @param isNewTabType true if the clicked tab is a different tab than the old clicked tab
     */
    void onNavBarTabClick(NavBarTabView.TabType tabType, boolean isNewTabType);
}
