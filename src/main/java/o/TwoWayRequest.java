/*
 * Request whose result is a Bundle: onResult takes the nested "data" bundle, falling back to
 * Bundle.EMPTY, and passes it to invoke. The superclass always receives 1 in place of type.
 */
package o;

import android.os.Bundle;

final class TwoWayRequest extends applyRewardsToCheck<Bundle> {
    TwoWayRequest(int id, int type, Bundle extras) {
        super(id, 1, extras);
    }

    @Override  // o.applyRewardsToCheck
    final void onResult(Bundle result) {
        Bundle data = result.getBundle("data");
        if(data == null) {
            data = Bundle.EMPTY;
        }

        this.invoke(data);
    }

    @Override  // o.applyRewardsToCheck
    final boolean create() {
        return false;
    }
}
