/*
 * Stand-in for the Curbside SDK (no registry serves it): what a session call an event answers.
 */
package com.curbside.sdk.event;

public enum Type {
    CANCEL_TRIP,
    UNREGISTER_TRACKING_ID
}
