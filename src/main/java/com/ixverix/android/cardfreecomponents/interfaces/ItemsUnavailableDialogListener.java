/*
 * Callbacks for the unavailable-items dialog: edit, or submit with a list of menu items.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.util.List;

public interface ItemsUnavailableDialogListener {
    void onEditClick();
    void onSubmitClick(List<MenuItem> menuItems);
}
