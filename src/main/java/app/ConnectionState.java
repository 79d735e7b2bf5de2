/*
 * States that ConnectionStatus tracks; UNKNOWN is the starting value, and update never stores it.
 */
package app;

public enum ConnectionState {
    UNKNOWN,
    STABLE,
    CONNECTION_ERROR,
    PINNING_ERROR;

    ConnectionState() {
    }
}
