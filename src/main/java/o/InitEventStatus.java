/*
 * Lists three status constants with no further state or behavior.
 */
package o;

public enum InitEventStatus {
    INIT_SUCCESS,
    INIT_FAILURE,
    EVENT_QUEUED
}
