package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A level of an option group's option level (e.g. a size), one of them the default.
 */
public class Levels implements Serializable {

    private String name;
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
