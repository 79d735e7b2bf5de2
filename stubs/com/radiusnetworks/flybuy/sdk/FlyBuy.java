/*
 * Stand-in for the FlyBuy pickup SDK's entry point (com.radiusnetworks.flybuy.sdk.FlyBuy, served by
 * no registry reached here): configure keeps the app token, onNewPushToken the push token.
 */
package com.radiusnetworks.flybuy.sdk;

import android.content.Context;

public final class FlyBuy {

    public static final FlyBuy INSTANCE = new FlyBuy();

    private static Context context;
    private static String appToken;
    private static String pushToken;

    private FlyBuy() {
    }

    public static void configure(Context appContext, String token) {
        context = appContext.getApplicationContext();
        appToken = token;
    }

    public static void onNewPushToken(String token) {
        pushToken = token;
    }
}
