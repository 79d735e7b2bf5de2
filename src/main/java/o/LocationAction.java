/*
 * Action that holds a Location and sets it on a Session when accepted. Its run method does
 * nothing.
 */
package o;

import android.location.Location;

final class LocationAction implements OrderItems.Action {
    final Location location;

    @Override // o.OrderItems.Action
    public final void run() {
    }

    LocationAction(FormattedCreditPrice formattedCreditPrice, Location location) {
        this.location = location;
    }

    /**
     * The argument is cast to Session, so any other type throws ClassCastException.
     */
    @Override // o.OrderItems.Action
    public final void accept(Object obj) {
        ((Session) obj).setLocation(this.location);
    }
}
