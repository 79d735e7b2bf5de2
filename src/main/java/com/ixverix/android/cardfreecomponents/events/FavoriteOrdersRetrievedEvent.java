package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a grouping of favorite orders have been retrieved
 */

public class FavoriteOrdersRetrievedEvent {
}
