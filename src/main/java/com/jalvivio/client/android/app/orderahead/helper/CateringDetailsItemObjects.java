package com.jalvivio.client.android.app.orderahead.helper;

/** An entry of the catering screen's order type list ("Pick Up", "Delivery"). */
public class CateringDetailsItemObjects {

    private final String name;

    public CateringDetailsItemObjects(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
