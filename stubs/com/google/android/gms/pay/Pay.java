package com.google.android.gms.pay;

import android.content.Context;

/**
 * Stand-in for the Google Pay API for passes (play-services-pay, whose Play services version this
 * build can't take). Google Wallet is not on this device.
 */
public class Pay {
    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
