/*
 * Google Play services connection callbacks for connecting, suspension with a cause, and failure.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface GoogleApiListener {
    void onConnected(Bundle bundle);
    void onConnectionSuspended(int cause);
    void onConnectionFailed(ConnectionResult result);
}
