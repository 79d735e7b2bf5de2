/*
 * Stand-in for the Pelnemex loyalty/referral SDK, which no registry serves: keeps the settings and
 * token the app hands it, the referral link the app was opened with, and opens its (empty) home-flow
 * screen; logging out forgets the token. Only the members the app calls.
 */
package com.pelnemex.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnemex.sdk.uikit.activity.PDUIHomeFlowActivity;

public final class PelnemexSDK {

    private static Context context;
    private static Class<?> homeFlowActivity;
    private static int socialMultiLoginMode;
    private static boolean showRewardsAfterLogin;
    private static String thirdPartyToken;
    private static Uri referral;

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

    /** Keeps the link a referral opened the app with (an intent without data leaves the last one). */
    public static void processReferral(Activity activity, Intent intent) {
        if (intent != null && intent.getData() != null) {
            referral = intent.getData();
        }
    }

    public static void showHomeFlow(Activity activity) {
        activity.startActivity(new Intent(activity, PDUIHomeFlowActivity.class));
    }

    public static void logout(Activity activity) {
        thirdPartyToken = null;
    }
}
