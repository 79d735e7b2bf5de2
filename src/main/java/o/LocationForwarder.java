/*
 * Passes each location it receives to its owning getMerchantName through a static accessor and
 * keeps no other state.
 */
package o;

import android.location.Location;

class LocationForwarder implements createCopy.invoke {
    final getMerchantName target;

    LocationForwarder(getMerchantName owner) {
        this.target = owner;
    }

    @Override // o.createCopy.invoke
    public void onLocation(Location location) {
        getMerchantName.access$4300(this.target, location);
    }
}
