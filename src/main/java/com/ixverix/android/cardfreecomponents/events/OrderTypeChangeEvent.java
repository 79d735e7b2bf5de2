/*
 * Announces a pickup type change, carrying the OrderData.PICKUP_TYPE value to switch to, fixed at
 * construction.
 */
package com.ixverix.android.cardfreecomponents.events;

import com.ixverix.android.cardfreecomponents.data.OrderData;

public class OrderTypeChangeEvent {
    private OrderData.PICKUP_TYPE typeChangeTo;

    public OrderTypeChangeEvent(OrderData.PICKUP_TYPE typeChangeTo) {
        this.typeChangeTo = typeChangeTo;
    }

    public OrderData.PICKUP_TYPE getTypeChangeTo() {
        return typeChangeTo;
    }
}
