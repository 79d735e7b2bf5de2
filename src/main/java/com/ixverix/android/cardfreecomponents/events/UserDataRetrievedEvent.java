package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when user data has been retrieved.
 */

public class UserDataRetrievedEvent {
}
