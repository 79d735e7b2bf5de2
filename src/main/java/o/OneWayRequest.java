/*
 * Request whose handleResponse passes null to invoke when the bundle's flag is true, and otherwise
 * passes an addFingerPrintAutheticate built with code 4 to valueOf.
 */
package o;

import android.os.Bundle;

final class OneWayRequest extends applyRewardsToCheck<Void> {
    OneWayRequest(int requestId, int type, Bundle bundle) {
        // The superclass always receives 2 here, whatever type is passed.
        super(requestId, 2, bundle);
    }

    @Override // o.applyRewardsToCheck
    final void handleResponse(Bundle bundle) {
        // A missing key reads as false and takes the error branch.
        if (bundle.getBoolean("", false)) {
            invoke(null);
        } else {
            valueOf(new addFingerPrintAutheticate(4, "Invalid response to one way request"));
        }
    }

    @Override // o.applyRewardsToCheck
    final boolean create() {
        return true;
    }
}
