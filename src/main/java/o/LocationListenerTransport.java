/*
 * Forwards listener callbacks to the object returned by carWashItems.valueOf(). A location change
 * posts a getCreditPrice built from this transport and the Location, the other callback posts a
 * getCashPrice built from this transport, and flush calls values() on the same object.
 */
package o;

import android.location.Location;

final class LocationListenerTransport extends getBottomNavItems {
    private final getCarWashItems carWashItems;

    LocationListenerTransport(getCarWashItems carWashItems) {
        this.carWashItems = carWashItems;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.carWashItems.valueOf().valueOf(new getCreditPrice(this, location));
    }

    @Override
    public final void valueOf() {
        this.carWashItems.valueOf().valueOf(new getCashPrice(this));
    }

    final void flush() {
        this.carWashItems.valueOf().values();
    }

    final LocationListenerTransport attachItems(getOrderItems items) {
        this.carWashItems.create(items);
        // Returns this so the call can be chained after construction.
        return this;
    }

    /**
     * Gives code outside the class access to the private carWashItems field.
     */
    static getCarWashItems carWashItemsOf(LocationListenerTransport transport) {
        return transport.carWashItems;
    }
}
