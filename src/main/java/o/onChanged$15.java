package o;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class onChanged$15 implements GoogleApiClient.ConnectionCallbacks {
    final onChanged activity;

    onChanged$15(final onChanged activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(final Bundle bundle) {
        onChanged.access$12100(this.activity);
    }

    @Override
    public void onConnectionSuspended(final int n) {
        ((GoogleApiClient) onChanged.create(new Object[] { this.activity }, -29931360, 29931394, (int) System.currentTimeMillis())).connect();
    }
}
