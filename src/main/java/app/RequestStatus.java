/*
 * Outcome of a request: success, server error, no connectivity or unknown failure.
 */
package app;

public enum RequestStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
