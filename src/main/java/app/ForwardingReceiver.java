/*
 * A BroadcastReceiver that passes each received context and intent unchanged to the
 * BroadcastHandler it was built with.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ForwardingReceiver extends BroadcastReceiver {
    final BroadcastHandler handler;

    ForwardingReceiver(BroadcastHandler handler, ReceiverToken token) {
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.handler.handleBroadcast(context, intent);
    }
}
