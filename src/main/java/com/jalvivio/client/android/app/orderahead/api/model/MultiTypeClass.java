package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * The value entered in a multi-line checkout field (e.g. delivery instructions).
 */
public class MultiTypeClass implements Serializable {

    public String deliveryInstructions;
}
