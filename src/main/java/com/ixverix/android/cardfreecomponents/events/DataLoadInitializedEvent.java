package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when app data load has begun and the app is ready to start listening
 * for completion.
 */

public class DataLoadInitializedEvent {
}
