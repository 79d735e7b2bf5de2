package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A condition of an option group: the option value it depends on.
 */
public class OptionConditionsItem implements Serializable {

    private String optionValue;

    public String getOptionValue() {
        return optionValue;
    }
}
