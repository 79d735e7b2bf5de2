package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when app moves to background when app backgrounded listeners
 * have been added.
 */
public class AppBackgroundedEvent {
}
