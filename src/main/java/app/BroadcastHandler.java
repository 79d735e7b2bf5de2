package app;

import android.content.Context;
import android.content.Intent;

/** What a ForwardingReceiver passes each broadcast it receives to. */
interface BroadcastHandler {
    void handleBroadcast(Context context, Intent intent);
}
