package o;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class SignUpDropdownFormActivity$15 implements GoogleApiClient.ConnectionCallbacks {
    final SignUpDropdownFormActivity activity;

    SignUpDropdownFormActivity$15(final SignUpDropdownFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(final Bundle bundle) {
        SignUpDropdownFormActivity.access$12100(this.activity);
    }

    @Override
    public void onConnectionSuspended(final int n) {
        ((GoogleApiClient) SignUpDropdownFormActivity.create(new Object[] { this.activity }, -29931360, 29931394, (int) System.currentTimeMillis())).connect();
    }
}
