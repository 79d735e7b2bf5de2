package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A slot of a combo: its name, description and the items that can fill it.
 */
public class ItemSlot implements Serializable {

    private String name;
    private String description;
    private List<ComboItem> comboItem;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<ComboItem> getComboItem() {
        return comboItem;
    }
}
