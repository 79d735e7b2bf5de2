/*
 * Holds either an order or a month number. Each constructor sets just one field, so the other
 * stays null or 0.
 */
package com.ixverix.android.cardfreecomponents.data;

import com.ixverix.android.sdk.cart.order.Order;

public class OrderHistoryData {
    private Order order;
    private int month;

    public OrderHistoryData(Order order) {
        this.order = order;
    }

    public OrderHistoryData(int month) {
        this.month = month;
    }

    public Order getOrder() {
        return order;
    }

    public int getMonth() {
        return month;
    }
}
