package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A custom field the basket asks for (e.g. vehicle make, model, color): its id, label, whether it is required and its value.
 */
public class CustomField implements Serializable {

    private long id;
    private String label;
    private boolean required;
    private String value;

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean getRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }
}
