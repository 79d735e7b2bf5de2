/*
 * Stand-in for the FlyBuy pickup SDK's order (not served here): its site, the partner's order
 * number, the customer's details, the pickup window and its state.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;

public final class Order {

    private final int id;
    private final int siteId;
    private final String partnerIdentifier;
    private final CustomerInfo customerInfo;
    private final PickupWindow pickupWindow;
    private OrderState state;
    private Customer customer;

    public Order(int id, int siteId, String partnerIdentifier, CustomerInfo customerInfo,
                 PickupWindow pickupWindow, OrderState state) {
        this.id = id;
        this.siteId = siteId;
        this.partnerIdentifier = partnerIdentifier;
        this.customerInfo = customerInfo;
        this.pickupWindow = pickupWindow;
        this.state = state;
    }

    /** The order's customer, from its details, whose car a vehicle form may change. */
    public Customer getCustomer() {
        if (customer == null) {
            customer = new Customer(null, customerInfo);
        }
        return customer;
    }

    public int getId() {
        return id;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    public PickupWindow getPickupWindow() {
        return pickupWindow;
    }

    public OrderState getState() {
        return state;
    }

    public void setState(OrderState state) {
        this.state = state;
    }
}
