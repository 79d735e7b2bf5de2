package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An option chosen for a basket product, with its quantity and price as the server sends them (text).
 */
public class Choice implements Serializable {

    private String id;
    private String name;
    private String quantity;
    private String price;

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
