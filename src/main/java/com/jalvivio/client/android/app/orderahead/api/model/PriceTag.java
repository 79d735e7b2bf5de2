package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A size and price of a menu product.
 */
public class PriceTag implements Serializable {

    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
