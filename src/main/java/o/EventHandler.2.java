/*
 * Base for handlers that forward events to an optional callback given at construction, with
 * subclasses supplying handle. Each dispatch overload null-checks its arguments and then invokes
 * the callback, doing nothing when the callback is null.
 */
package o;

import android.os.Bundle;

public abstract class EventHandler {

    private final SnappedPoint<?> delegate;

    public EventHandler(SnappedPoint<?> callback) {
        this.delegate = callback;
    }

    public abstract void handle(EventOwner owner, Bundle bundle);

    public void dispatch(EventOwner owner) {
        NullChecks.checkParameterNotNull((Object) owner, "");
        SnappedPoint<?> callback = delegate;
        if (callback != null) {
            callback.invoke();
        }
    }

    public void dispatch(EventOwner owner, TrafficModel trafficModel) {
        NullChecks.checkParameterNotNull((Object) owner, "");
        NullChecks.checkParameterNotNull((Object) trafficModel, "");
        SnappedPoint<?> callback = this.delegate;
        if (callback != null) {
            callback.invoke(trafficModel);
        }
    }
}
