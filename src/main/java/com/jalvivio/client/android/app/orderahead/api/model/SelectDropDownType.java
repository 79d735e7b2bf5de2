package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * The value picked in a drop-down checkout field.
 */
public class SelectDropDownType implements Serializable {

    public String dropdownValue;
}
