package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when no items are added to the order or the current order is closed.
 */

public class EmptyOrderEvent {
}
