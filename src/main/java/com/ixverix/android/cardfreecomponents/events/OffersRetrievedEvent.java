package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a list of offers is retrieved from the app.
 */
public class OffersRetrievedEvent {
}
