package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A key/value label of a restaurant or a menu product.
 */
public class Label implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
