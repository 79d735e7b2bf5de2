/*
 * Relays location callbacks to a listener holder, getCarWashItems. Each callback wraps its payload
 * in a notifier object and hands it to the object the holder's valueOf() returns, so delivery
 * depends on what that object does with notifiers. valueOf(getOrderItems) passes the listener to
 * the holder and returns this, so calls can be chained. create() calls values() on that same
 * object.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackTransport extends hideKeyboard {
    private final getCarWashItems invokeSuspend;

    LocationCallbackTransport(getCarWashItems getcarwashitems) {
        this.invokeSuspend = getcarwashitems;
    }

    final void create() {
        this.invokeSuspend.valueOf().values();
    }

    final LocationCallbackTransport valueOf(getOrderItems getorderitems) {
        this.invokeSuspend.create(getorderitems);
        return this;
    }

    @Override
    public final void valueOf() {
        // An event without a payload: it posts a setStatus notifier that carries only this
        // transport.
        this.invokeSuspend.valueOf().valueOf(new setStatus(this));
    }

    @Override
    public final void invoke(LocationAvailability locationAvailability) throws RemoteException {
        this.invokeSuspend.valueOf().valueOf(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void create(LocationResult locationResult) throws RemoteException {
        this.invokeSuspend.valueOf().valueOf(new setUom(this, locationResult));
    }

    /**
     * A static accessor that lets other classes in the package reach the private holder.
     */
    static getCarWashItems invokeSuspend(LocationCallbackTransport statusEnum) {
        return statusEnum.invokeSuspend;
    }
}
