package com.ixverix.android.cardfreecomponents.events;

/**
 * Posted once an item is in the active order; the message names it with its quantity, e.g.
 * "2 Burrito".
 */
public class ItemAddedEvent {
    private final String message;

    public ItemAddedEvent(String message) {
        this.message = message;
    }
}
