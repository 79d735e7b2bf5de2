package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A favorite store of the customer.
 */
public class Favorites implements Serializable {

    private String vendorId;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
