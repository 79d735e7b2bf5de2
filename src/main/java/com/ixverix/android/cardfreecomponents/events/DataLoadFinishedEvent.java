package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when app data load has finished
 */

public class DataLoadFinishedEvent {
}
