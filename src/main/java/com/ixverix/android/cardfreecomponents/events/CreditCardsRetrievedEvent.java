package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a new stored payment card has been added
 */

public class CreditCardsRetrievedEvent {
}
