/*
 * Holds a single connection handle, created once when the class loads, and returns that same
 * object to every caller.
 */
package o;

public final class DefaultConnection {
    private static final ConnectionHandle connection = ConnectionHandles.of(1008);

    public static final ConnectionHandle getConnection() {
        return connection;
    }
}
