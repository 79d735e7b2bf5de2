/*
 * Enumerates five request kinds: error, session, I/O, internal report and default.
 */
package o;

public enum RequestType {
    ERROR_REQUEST,
    SESSION_REQUEST,
    IO,
    INTERNAL_REPORT,
    DEFAULT
}
