/*
 * Lays out the tabs from Utility.getNavBarTabs side by side and handles clicks for each of them.
 * onClick moves the selection: it deselects the previous tab, selects the clicked one, stores it
 * in selectedTab and tells the listener whether the tab changed. setSelectedTab and refreshTabs
 * reach the same state from code. The first routes through onClick, and the second matches the old
 * selection by type among freshly built tabs. No tab is selected until one is clicked or chosen.
 */
package com.ixverix.android.whitelabel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.interfaces.OnNavBarTabClickListener;
import com.ixverix.android.whitelabel.util.Utility;

/**
 * Horizontal bar of equally weighted NavBar tabs that keeps track of the selected tab.
 */
public class NavBarView extends LinearLayout implements View.OnClickListener {

    private NavBarTabView selectedTab = null;

    private OnNavBarTabClickListener listener;

    public NavBarView(Context context) {
        super(context);

        setOrientation(HORIZONTAL);

        init();
    }

    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);

        init();
    }

    private void init() {
        setBackgroundColor(getContext().getResources().getColor(R.color.white));

        // Each tab gets width 0 and weight 1 so the bar's width is split evenly; selectedTab stays
        // null here.
        for (NavBarTabView tab : Utility.getNavBarTabs(getContext())) {
            tab.setOnClickListener(this);

            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;

            addView(tab, layoutParams);
        }
    }

    /**
     * Clear all of the tabs and rebuild the views, keeping the tab of the previously selected type selected.
     */
    public void refreshTabs() {
        removeAllViews();

        for (NavBarTabView tab : Utility.getNavBarTabs(getContext())) {

            // The new tabs are fresh instances, so the old selection is found by type. If it was
            // MENU, the new MENU tab becomes selectedTab and every other tab is set unselected.
            if (selectedTab != null && selectedTab.getType().equals(tab.getType())) {
                selectedTab = tab;
                tab.setSelected(true);
            } else {
                tab.setSelected(false);
            }
            tab.setOnClickListener(this);

            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            addView(tab, layoutParams);
        }
    }


    public void setOnNavBarTabClickListener(OnNavBarTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof NavBarTabView) {
            // Clicking the already selected tab keeps it selected and still notifies the listener,
            // but with isNewTabType false; the first click reports true.
            boolean isNewTabType = true;

            // Unselect selected tab
            if (selectedTab != null) {
                if (v != selectedTab) {
                    selectedTab.setSelected(false);
                } else {
                    isNewTabType = false;
                }
            }

            // Select clicked tab
            ((NavBarTabView) v).setSelected(true);

            // Remember what the selected tab is
            selectedTab = (NavBarTabView) v;

            // Notify anyone interested who was clicked
            if (listener != null) {
                listener.onNavBarTabClick(selectedTab.getType(), isNewTabType);
            }
        }
    }

    public void setSelectedTab(NavBarTabView.TabType type) {
        // Select the matching tab; loyalty/offers and order history/loyalty activity stand in for each other
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because init and refreshTabs add only tab views as children.
            NavBarTabView tab = (NavBarTabView) getChildAt(i);
            // Besides an exact match, OFFERS selects a LOYALTY tab and the reverse, and
            // ORDER_HISTORY selects a LOYALTY_ACTIVITY tab and the reverse. The match goes through
            // onClick, so the listener is notified.
            if (tab.getType() == type || ((tab.getType() == NavBarTabView.TabType.LOYALTY && type == NavBarTabView.TabType.OFFERS) || (tab.getType() == NavBarTabView.TabType.OFFERS && type == NavBarTabView.TabType.LOYALTY))
                    || ((tab.getType() == NavBarTabView.TabType.ORDER_HISTORY && type == NavBarTabView.TabType.LOYALTY_ACTIVITY) || ((tab.getType() == NavBarTabView.TabType.LOYALTY_ACTIVITY && type == NavBarTabView.TabType.ORDER_HISTORY)))) {
                this.onClick(tab);
                return;
            }
        }

        // With no matching tab, ACCOUNT clears the selection and reports ACCOUNT as a new tab. Any
        // other missing type falls back to the first tab, which is home.
        if (type == NavBarTabView.TabType.ACCOUNT) {
            if (selectedTab != null) {
                selectedTab.setSelected(false);
                selectedTab = null;
            }

            if (listener != null) {
                listener.onNavBarTabClick(NavBarTabView.TabType.ACCOUNT, true);
            }
        } else if (getChildCount() > 0) {
            this.onClick((NavBarTabView) getChildAt(0));
        }
    }

    public int getSelectedTabIndex() {
        return this.indexOfChild(selectedTab);
    }

    public NavBarTabView.TabType getSelectedTab() {
        // When nothing is selected, the index is -1, getChildAt returns null, and NONE is
        // returned.
        int index = this.indexOfChild(selectedTab);
        if (this.getChildAt(index) instanceof NavBarTabView) {

            return ((NavBarTabView) getChildAt(index)).getType();
        }
        return NavBarTabView.TabType.NONE;
    }
}
