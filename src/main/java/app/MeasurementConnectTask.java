/*
 * Task that connects the owning MeasurementSdk to a measurement client and initializes it. It
 * decides whether the app ID and key may be passed on, then creates the client, remotely or not.
 * It chooses a version and flag from the remote and local versions and calls initialize with those
 * parameters. Any exception is handed to the owner's handleError.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

final class MeasurementConnectTask extends MeasurementSdk.Task {
    private final String appId;
    private final Context context;
    private final Bundle extras;
    private final MeasurementSdk owner;

    MeasurementConnectTask(MeasurementSdk sdk, String str, String str2, Context context, Bundle bundle) {
        sdk.super();
        this.owner = sdk;
        this.appId = str;
        this.key = str2;
        this.context = context;
        this.extras = bundle;
    }

    private final String key;

    @Override
    public final void perform() {
        String keyValue;
        String appIdValue;
        String tag;
        int max;
        boolean z;
        try {
            // The owner's queued items are replaced with a fresh empty list before connecting.
            this.owner.queuedItems = new ArrayList();
            // The IDs and tag are passed on only when canUseIds accepts the pair; otherwise all
            // three stay null.
            if (MeasurementSdk.canUseIds(this.owner, this.appId, this.key)) {
                keyValue = this.key;
                appIdValue = this.appId;
                tag = this.owner.tag;
            } else {
                tag = null;
                appIdValue = null;
                keyValue = null;
            }
            MeasurementSdk.prepare(this.context);
            // The remote module is requested when useRemoteModule says so or when an app ID was
            // accepted.
            boolean z2 = MeasurementSdk.useRemoteModule() || appIdValue != null;
            this.owner.measurementClient = this.owner.createClient(this.context, z2);
            // Without a client, a warning is logged and initialization is skipped.
            if (this.owner.measurementClient == null) {
                Log.w(this.owner.tag, "Failed to connect to measurement client.");
                return;
            }
            int remote = MeasurementSdk.remoteVersion(this.context);
            int local = MeasurementSdk.localVersion(this.context);
            // For example, with remote 5 and local 3: if z2 is true, max is 5 and z is true; if z2
            // is false, max is 5 and z is true as well. With remote 0 and local 3 and z2 false,
            // max is 3 and z is false.
            if (z2) {
                max = Math.max(remote, local);
                z = local < remote;
            } else {
                z = remote > 0;
                max = remote > 0 ? remote : local;
            }
            InitParams params = new InitParams(19000L, max, z, tag, appIdValue, keyValue, this.extras);
            this.owner.measurementClient.initialize(ObjectWrapper.wrap(this.context), params, startTime);
        } catch (Exception e) {
            // Failures are reported to the owner instead of escaping the task.
            this.owner.handleError(e, true, false);
        }
    }
}
