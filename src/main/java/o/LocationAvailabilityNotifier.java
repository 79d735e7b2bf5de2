/*
 * A notifier that hands a LocationAvailability to a listener: values casts the listener to
 * access3002 and passes it the stored availability, and invoke does nothing.
 */
package o;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityNotifier implements getOrderItems.invokeSuspend {
    final LocationAvailability valueOf;

    @Override
    public final void values(Object obj) {
        ((access3002) obj).invokeSuspend(this.valueOf);
    }

    @Override
    public final void invoke() {
    }

    LocationAvailabilityNotifier(LocationCallbackTransport statusEnum, LocationAvailability locationAvailability) {
        this.valueOf = locationAvailability;
    }
}
