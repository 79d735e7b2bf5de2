/*
 * Fieldless event type; only its class distinguishes it from others.
 */
package com.ixverix.android.cardfreecomponents.events;

public class OfferActivatedEvent {
}
