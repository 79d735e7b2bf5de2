/*
 * Stand-in for Google Analytics' install-referrer receiver (play-services-analytics-impl is not
 * served here): a receiver that does nothing itself; the app's subclass reads the referrer.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
