package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * When a menu option is available.
 */
public class Availability implements Serializable {

    private boolean always;

    public boolean isAlways() {
        return always;
    }
}
