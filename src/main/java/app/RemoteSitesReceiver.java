/*
 * Broadcast receiver that hands every received context and intent straight to
 * RemoteSitesDataStore.startRemoteService without inspecting them.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o.RemoteSitesDataStore;

public class RemoteSitesReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RemoteSitesDataStore.startRemoteService(context, intent);
    }
}
