/*
 * Pairs a settable timestamp, taken from TimestampSource.DEFAULT.current() at construction, with
 * an isTypeVisible list; getItems returns the live list, so callers change it in place.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class TimestampHolder {
    private final List<isTypeVisible> items = new ArrayList();
    private long timestamp = TimestampSource.DEFAULT.current();

    public TimestampHolder() {}

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final List<isTypeVisible> getItems() {
        return this.items;
    }
}
