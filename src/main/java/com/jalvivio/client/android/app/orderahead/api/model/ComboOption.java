package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An option of a combo: its name, price and whether it is the default.
 */
public class ComboOption implements Serializable {

    private String name;
    private String price;
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
