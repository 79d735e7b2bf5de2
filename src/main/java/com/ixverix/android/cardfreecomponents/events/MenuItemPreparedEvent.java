package com.ixverix.android.cardfreecomponents.events;

import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Fired when a menu item is prepared for display in the app.
 */

public class MenuItemPreparedEvent {
    /**
     * The item is stored as passed, with no null check.
     */
    private MenuItem item;

    public MenuItemPreparedEvent(MenuItem item) {
        this.item = item;
    }

    public MenuItem getItem() {
        return item;
    }
}
