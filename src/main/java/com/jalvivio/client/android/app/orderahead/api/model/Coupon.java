package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A coupon applied to a basket or order.
 */
public class Coupon implements Serializable {

    private String id;
    private double discount;

    public String getId() {
        return id;
    }

    public double getDiscount() {
        return discount;
    }
}
