/*
 * Click callbacks for a store info view: pickup type change, group order and info button.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface StoreInfoInterface {
    void onChangePickupTypeClicked();
    void onGroupOrderClicked();
    void onStoreInfoButtonClicked();
}
