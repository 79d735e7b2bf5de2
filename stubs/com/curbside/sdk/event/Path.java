/*
 * Stand-in for the Curbside SDK (no registry serves it): which part of the SDK an event comes from.
 */
package com.curbside.sdk.event;

public enum Path {
    USER
}
