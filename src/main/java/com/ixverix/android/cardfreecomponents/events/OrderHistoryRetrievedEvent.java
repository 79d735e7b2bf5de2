package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a list of past orders have been retrieved from the API.
 */
public class OrderHistoryRetrievedEvent {
}
