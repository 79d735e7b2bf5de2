package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a user pushes the add payment button
 */

public class AddPaymentEvent {
}
