/*
 * Stand-in for the Curbside SDK (no registry serves it): how a session call ended.
 */
package com.curbside.sdk.event;

public enum Status {
    SUCCESS,
    FAILURE,
    /** A yes to a question event (the user is at, or can be announced at, a site). */
    TRUE
}
