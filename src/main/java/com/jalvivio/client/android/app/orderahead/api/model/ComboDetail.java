package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A combo of a basket or order: the basket products whose combo id is this id belong to it.
 */
public class ComboDetail implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
