package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a list of gift cards have been retrieved by the app
 */

public class GiftCardsRetrievedEvent {
}
