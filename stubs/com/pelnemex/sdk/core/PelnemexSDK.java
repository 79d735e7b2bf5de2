/*
 * Stand-in for the Pelnemex loyalty/referral SDK, which no registry serves: keeps the settings and
 * token the app hands it. Only the members the app calls.
 */
package com.pelnemex.sdk.core;

import android.content.Context;

public final class PelnemexSDK {

    private static Context context;
    private static Class<?> homeFlowActivity;
    private static int socialMultiLoginMode;
    private static boolean showRewardsAfterLogin;
    private static String thirdPartyToken;

    private PelnemexSDK() {
    }

    public static void initializeSDK(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void enableSocialMultiLogin(Class<?> activity, int mode, Boolean showRewards) {
        homeFlowActivity = activity;
        socialMultiLoginMode = mode;
        showRewardsAfterLogin = showRewards != null && showRewards;
    }

    public static void setThirdPartyToken(String token) {
        thirdPartyToken = token;
    }
}
