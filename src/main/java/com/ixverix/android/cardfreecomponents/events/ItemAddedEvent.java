package com.ixverix.android.cardfreecomponents.events;

/**
 * Posted when an item has been added to the order, with the text naming it (quantity and name).
 */
public class ItemAddedEvent {
    private final String itemText;

    public ItemAddedEvent(String itemText) {
        this.itemText = itemText;
    }
}
