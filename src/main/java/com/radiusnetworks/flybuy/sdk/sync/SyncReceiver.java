/*
 * On any broadcast, asks the core sync scheduler to enqueue the periodic config sync; a failure is
 * reported to the crash manager and then rethrown.
 */
package com.radiusnetworks.flybuy.sdk.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.radiusnetworks.flybuy.sdk.FlyBuyCore;

public final class SyncReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            FlyBuyCore.INSTANCE.getSync$core_defaultRelease().enqueueConfigSync();
        } catch (Exception e) {
            FlyBuyCore.INSTANCE.getCrashManager().reportCrash(e);
            throw e;
        }
    }
}
