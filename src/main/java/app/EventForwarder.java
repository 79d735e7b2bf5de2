/*
 * Measurement event listener that forwards allowed events to the holder's listener as message code
 * 3, with the name, the timestamp in milliseconds and the original params packed into a new
 * bundle.
 */
package app;

import android.os.Bundle;

final class EventForwarder implements com.google.android.gms.measurement.AppMeasurement.values {
    private final ListenerHolder giftable;

    public EventForwarder(ListenerHolder holder) {
        this.giftable = holder;
    }

    @Override
    public final void aTe_(String origin, String name, Bundle params, long timestamp) {
        // Events with a null origin or the origin "crash" are dropped, as are names EventNames
        // does not allow.
        if (origin != null && !origin.equals("crash") && EventNames.isAllowed(name)) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", timestamp);
            event.putBundle("params", params);
            this.giftable.listener.dispatch(3, event);
        }
    }
}
