/*
 * Stand-in for the Curbside SDK (no registry serves it): why a session call failed, carried as a
 * FAILURE event's object.
 */
package com.curbside.sdk;

public enum CSErrorCode {
    /** No trip to that site with that tracking token is being tracked. */
    TRIP_NOT_FOUND,
    /** A trip was asked for before a tracking identifier was registered. */
    TRACKING_ID_NOT_REGISTERED
}
