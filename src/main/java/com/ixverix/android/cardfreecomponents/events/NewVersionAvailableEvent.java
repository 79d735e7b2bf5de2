package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a new version of the app is available.
 */
public class NewVersionAvailableEvent {
}
