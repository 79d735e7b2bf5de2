package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a menu is successfully retrieved from the app.
 */
public class MenuRetrievedEvent {
}
