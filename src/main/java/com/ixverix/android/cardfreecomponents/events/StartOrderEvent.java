package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a user pushes the start order button in the demo app
 */

public class StartOrderEvent {
}
