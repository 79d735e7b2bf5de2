/*
 * Receives a broadcast and hands its context and intent to a static method of an internal Google
 * Play services class, keeping one instance of that class per receiver.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class InstallReferrerReceiver extends BroadcastReceiver {
    private com.google.android.gms.internal.gtm.zzfi referrerHandler;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (this.referrerHandler == null) {
            this.referrerHandler = new com.google.android.gms.internal.gtm.zzfi();
        }
        // Each broadcast, the first included, is forwarded with its own context and intent
        // unchanged.
        com.google.android.gms.internal.gtm.zzfi.zzb(context, intent);
    }
}
