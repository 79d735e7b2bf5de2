package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a list of favorite stores have been retrieved by the app.
 */

public class FavoriteStoresRetrievedEvent {
}
