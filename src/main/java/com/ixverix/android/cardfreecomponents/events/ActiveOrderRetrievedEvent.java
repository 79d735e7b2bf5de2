package com.ixverix.android.cardfreecomponents.events;

/**
 * Posted when the active order has changed: after it is retrieved from the server, or (with
 * fromServer false) after a local change to it, so that views showing it redraw.
 */
public class ActiveOrderRetrievedEvent {
    private final boolean fromServer;

    public ActiveOrderRetrievedEvent() {
        this(true);
    }

    public ActiveOrderRetrievedEvent(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public boolean isFromServer() {
        return fromServer;
    }
}
