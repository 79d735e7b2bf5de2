package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A custom field of an order as the ordering back end returns it: its name and the value given.
 */
public class CustomFieldOD implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
