package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A favorite store of the customer.
 */
public class Favorites implements Serializable {

    private int vendorId;

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }
}
