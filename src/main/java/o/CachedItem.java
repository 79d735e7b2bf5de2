/*
 * Holds a fixed id, label and timestamp, plus a package-private sent flag that starts false.
 */
package o;

public final class CachedItem {
    public final String id;
    public final String label;
    public final long timestamp;
    boolean sent;

    public CachedItem(String id, String label, long timestamp) {
        this.id = id;
        this.label = label;
        this.timestamp = timestamp;
        sent = false;
    }
}
