package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a user pushes payment button on the order screen.
 */
public class CheckoutClickEvent {
}
