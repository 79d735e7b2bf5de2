/*
 * Requests navigation to a home-screen tab, carrying the target tab index, the originating
 * activity and whether the request came from a receipt.
 */
package com.ixverix.android.cardfreecomponents.events;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Fired to navigate to a tab on the home screen.
 */
public class GoToHomeTabEvent {
    private FragmentActivity context;

    /**
     * Tab indices run from 0 through 11; neither constructor range-checks tabIndex, so any int is
     * stored and returned unchanged.
     */
    public static final int TAB_FEATURED = 0;
    public static final int TAB_MENU = 1;
    public static final int TAB_LOCATIONS = 2;
    public static final int TAB_ACCOUNT = 3;
    public static final int TAB_ORDER_HISTORY = 4;
    public static final int TAB_OFFERS = 5;
    public static final int TAB_LOYALTY = 6;
    public static final int TAB_LOYALTY_ACTIVITY = 7;
    public static final int TAB_SCAN = 8;
    public static final int TAB_GIFT_CARD_SCAN = 9;
    public static final int TAB_INBOX = 10;
    public static final int TAB_SEND_GIFT_CARD = 11;

    private int tabIndex;
    /**
     * Stays false unless the three-argument constructor sets it.
     */
    private boolean fromReceipt = false;

    public GoToHomeTabEvent(FragmentActivity context, int tabIndex) {
        this.context = context;
        this.tabIndex = tabIndex;
    }

    /**
     * Takes an AppCompatActivity, which is a FragmentActivity subclass, so it can delegate to the
     * two-argument constructor and then set fromReceipt.
     */
    public GoToHomeTabEvent(AppCompatActivity context, int tabIndex, boolean fromReceipt) {
        this(context, tabIndex);
        this.fromReceipt = fromReceipt;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isFromReceipt() {
        return fromReceipt;
    }

    public FragmentActivity getContext() { return context; }

}
