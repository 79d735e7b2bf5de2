package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when a store is selected for use in the application. Fired from
 * {@link com.ixverix.android.cardfreecomponents.activities.StoreSelectActivity} after
 * a location has been selected.
 */

public class StoreSelectedEvent {
}
