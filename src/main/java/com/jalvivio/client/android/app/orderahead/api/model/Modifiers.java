package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product's modifiers as the menu server returns them: option groups, combo slots, and whether it holds alcohol.
 */
public class Modifiers implements Serializable {

    private List<OptionGroup> optionGroups;
    private List<ItemSlot> itemSlots;
    private boolean alcoholContent;

    public List<OptionGroup> getOptionGroup() {
        return optionGroups;
    }

    public List<ItemSlot> getItemSlots() {
        return itemSlots;
    }

    public boolean isAlcoholContent() {
        return alcoholContent;
    }
}
