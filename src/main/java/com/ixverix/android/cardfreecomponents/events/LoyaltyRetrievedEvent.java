package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when loyalty information is retrieved from the Loyalty API.
 */

public class LoyaltyRetrievedEvent {
}
