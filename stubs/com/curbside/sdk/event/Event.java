/*
 * Stand-in for the Curbside SDK (no registry serves it): the answer to a session call, published
 * on the session's event bus under its path and type; object is the CSErrorCode of a failure.
 */
package com.curbside.sdk.event;

public class Event {

    public final Path path;
    public final Type type;
    public final Status status;
    public final Object object;

    public Event(Path path, Type type, Status status, Object object) {
        this.path = path;
        this.type = type;
        this.status = status;
        this.object = object;
    }
}
