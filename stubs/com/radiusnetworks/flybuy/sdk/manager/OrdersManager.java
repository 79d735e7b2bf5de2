/*
 * Stand-in for the FlyBuy pickup SDK's orders manager (not served here; no FlyBuy server): the
 * orders made on this device, kept in memory with their states.
 */
package com.radiusnetworks.flybuy.sdk.manager;

import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.common.SdkErrorType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrdersManager {

    private final CustomerManager customers;
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private int lastId;

    public OrdersManager(CustomerManager customers) {
        this.customers = customers;
    }

    public void create(int siteId, String partnerIdentifier, CustomerInfo customerInfo, PickupWindow pickupWindow,
                       OrderState state, Function2<? super Order, ? super SdkError, Unit> callback) {
        if (customers.getCurrent() == null) {
            callback.invoke(null, new SdkError(SdkErrorType.NO_CUSTOMER, "No customer is logged in."));
            return;
        }
        Order order;
        synchronized (this) {
            order = new Order(++lastId, siteId, partnerIdentifier, customerInfo, pickupWindow,
                    state != null ? state : OrderState.CREATED);
            orders.put(order.getId(), order);
        }
        callback.invoke(order, null);
    }

    public void event(int orderId, OrderState state, Function2<? super Order, ? super SdkError, Unit> callback) {
        Order order = setState(orderId, state);
        if (order == null) {
            callback.invoke(null, new SdkError(SdkErrorType.NOT_FOUND, "No order " + orderId + "."));
        } else {
            callback.invoke(order, null);
        }
    }

    /** The order with its new state, or null when there is no such order. */
    public synchronized Order setState(int orderId, OrderState state) {
        Order order = orders.get(orderId);
        if (order != null) {
            order.setState(state);
        }
        return order;
    }

    public void fetch(Function2<? super List<Order>, ? super SdkError, Unit> callback) {
        List<Order> all;
        synchronized (this) {
            all = new ArrayList<>(orders.values());
        }
        callback.invoke(all, null);
    }
}
