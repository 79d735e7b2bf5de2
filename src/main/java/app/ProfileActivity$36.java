/*
 * Connection-failure callback for a GoogleApiClient. It ignores the ConnectionResult and calls
 * access$7300, the same call that the connection callbacks make once connected.
 */
package app;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class ProfileActivity$36 implements GoogleApiClient.OnConnectionFailedListener {
    final ProfileActivity this$0;

    ProfileActivity$36(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ProfileActivity.access$7300(this.this$0);
    }
}
