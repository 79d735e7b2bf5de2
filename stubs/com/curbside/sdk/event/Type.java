/*
 * Stand-in for the Curbside SDK (no registry serves it): what a session call an event answers.
 */
package com.curbside.sdk.event;

public enum Type {
    CANCEL_TRIP,
    UNREGISTER_TRACKING_ID,
    REGISTER_TRACKING_ID,
    START_TRIP,
    COMPLETE_TRIP,
    CAN_NOTIFY_MONITORING_USER_AT_SITE,
    ARRIVED_AT_SITE,
    APPROACHING_SITE
}
