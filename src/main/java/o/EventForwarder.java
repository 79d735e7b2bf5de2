/*
 * Event listener that forwards only events whose name is in the subscription's eventNames. It
 * hands the subscription's listener code 2 and a bundle holding the mapped name under "events";
 * source, params and time are dropped.
 */
package o;

import android.os.Bundle;

final class EventForwarder implements com.google.android.gms.measurement.AppMeasurement.values {
    private final EventSubscription subscription;

    public EventForwarder(EventSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void aTe_(String source, String eventName, Bundle params, long time) {
        if (this.subscription.eventNames.contains(eventName)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("events", EventNameMapper.map(eventName));
            this.subscription.listener.dispatch(2, bundle2);
        }
    }
}
