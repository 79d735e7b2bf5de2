package com.ixverix.android.cardfreecomponents.events;

/**
 * Posted when the active order has changed: after it is retrieved (an update, so screens showing
 * it re-check its state), or with update false after a local change that only needs a redraw.
 */
public class ActiveOrderRetrievedEvent {
    private final boolean update;

    public ActiveOrderRetrievedEvent() {
        this(true);
    }

    public ActiveOrderRetrievedEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
