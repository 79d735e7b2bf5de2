package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when app moves to foreground and resume listeners have been added.
 */
public class AppForegroundedEvent {
}
