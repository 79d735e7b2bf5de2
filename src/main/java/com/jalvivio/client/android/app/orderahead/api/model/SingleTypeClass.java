package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * The value entered in a single-line checkout field (e.g. a table number).
 */
public class SingleTypeClass implements Serializable {

    public String tableNumber;
}
