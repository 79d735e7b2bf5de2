/*
 * Contract for an object that starts broadcast-receiver work from a context and intent and exposes
 * the receiver's pending result.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverDelegate {
    BroadcastReceiver.PendingResult getPendingResult();

    void startReceiver(Context context, Intent intent);
}
