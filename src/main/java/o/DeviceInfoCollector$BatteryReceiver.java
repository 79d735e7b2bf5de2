/*
 * Receiver passed in only to read the sticky battery broadcast. onReceive checks its arguments for
 * null and does nothing else.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Intent;

public final class DeviceInfoCollector$BatteryReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(android.content.Context context, Intent intent) {
        Checks.checkParameter(context, "");
        Checks.checkParameter(intent, "");
    }
}
