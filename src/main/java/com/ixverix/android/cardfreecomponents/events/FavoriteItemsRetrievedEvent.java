/*
 * Announces retrieved favorite items and carries the requesting Class passed at construction,
 * returned as is by getCallingClass.
 */
package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when favorite items are retrieved.
 */

public class FavoriteItemsRetrievedEvent {
    Class<?> callingClass;

    public FavoriteItemsRetrievedEvent(Class<?> callingClass) {
        this.callingClass = callingClass;
    }

    public Class<?> getCallingClass() {
        return callingClass;
    }
}
