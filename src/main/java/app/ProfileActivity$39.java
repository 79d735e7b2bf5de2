/*
 * Connection callbacks for a GoogleApiClient. On suspension they reconnect the client held by
 * access$7200. Once connected, they call access$7300.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class ProfileActivity$39 implements GoogleApiClient.ConnectionCallbacks {
    final ProfileActivity this$0;

    ProfileActivity$39(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Each suspension triggers one connect call; no other state is kept between suspensions.
        ProfileActivity.access$7200(this.this$0).connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        ProfileActivity.access$7300(this.this$0);
    }
}
