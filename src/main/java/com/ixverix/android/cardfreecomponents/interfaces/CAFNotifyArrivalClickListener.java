package com.ixverix.android.cardfreecomponents.interfaces;

import com.ixverix.android.sdk.cart.order.NotifyData;

/**
 * Interface for notify on arrival button click
 */
public interface CAFNotifyArrivalClickListener {
    /**
     * Called with the arrival data when the notify button is clicked.
     */
    void onNotify(NotifyData data);
    void onCancel();
}
