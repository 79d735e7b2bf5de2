package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A form field answered in an order (name and value).
 */
public class Form implements Serializable {

    private String form_name;
    private String form_value;

    public Form(String form_name, String form_value) {
        this.form_name = form_name;
        this.form_value = form_value;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public void setForm_value(String form_value) {
        this.form_value = form_value;
    }
}
