package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a list of pending orders have been retrieved from the API.
 */

public class PendingOrderRetrievedEvent {
}
