/*
 * Callback invoked with the Order a user chose to reorder.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import com.ixverix.android.sdk.cart.order.Order;

public interface CAFOnReorderClickListener {
    void onReorderClick(Order o);
}
