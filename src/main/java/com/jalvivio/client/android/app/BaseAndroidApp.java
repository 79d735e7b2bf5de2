/*
 * Sets up the third-party SDKs once per process and offers a static application context plus
 * cached Analytics trackers. onCreate runs in a fixed order: Pelnemex, the static context, FlyBuy,
 * Facebook, Firebase from explicit resource-string options, and the Curbside session. It ends with
 * a scan of the app's signing signatures that can set isDebugBuild. Most SDK steps are gated by
 * boolean resources, while Facebook initialization and Firebase run on every start. getTracker
 * builds one Tracker per TrackerName on first use and caches it in mTrackers.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.curbside.sdk.CSUserSession;
import com.curbside.sdk.credentialprovider.TokenCurbsideCredentialProvider;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.pelnemex.sdk.core.PelnemexSDK;
import com.pelnemex.sdk.uikit.activity.PDUIHomeFlowActivity;
import com.radiusnetworks.flybuy.sdk.FlyBuy;

import java.util.HashMap;

import org.altbeacon.beacon.BeaconManager;

public class BaseAndroidApp extends MultiDexApplication {

    private static final String TAG = "BaseAndroidApp";
    /**
     * Stays false unless onCreate finds a signature whose hashCode equals the constant checked
     * below; nothing here resets it.
     */
    public static boolean isDebugBuild = false;

    /**
     * Holds the Application object itself, so it lives as long as the process rather than any
     * single activity.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        if (getResources().getBoolean(R.bool.pelnemex_enable)) {
            PelnemexSDK.initializeSDK(this);
            // Passes the value 3 and the show_rewards_after_login flag straight to Pelnemex; this
            // call needs initializeSDK to have run first.
            PelnemexSDK.enableSocialMultiLogin(PDUIHomeFlowActivity.class, 3, Boolean.valueOf(getResources().getBoolean(R.bool.show_rewards_after_login)));
        }

        // getAppContext returns null until onCreate reaches this line. This includes code run
        // during the Pelnemex setup above.
        BaseAndroidApp.context = this;
        final String FLYBUY_API_TOKEN = getResources().getString(R.string.flybuy_api_token);

        if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
            // Skipped when tracking is off; AppFirebaseMessagingService checks the same resource
            // flag before its FlyBuy calls.
            FlyBuy.configure(this, FLYBUY_API_TOKEN);
        }
        // Facebook is initialized regardless of the sign-in flag, which only controls activation
        // and automatic event logging; DateBottomSheet reads screen metrics through
        // FacebookSdk.getApplicationContext, so it expects this call to have run.
        FacebookSdk.sdkInitialize(getApplicationContext());
        if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
            AppEventsLogger.activateApp(this);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
        } else {
            FacebookSdk.setAutoLogAppEventsEnabled(false);
        }

        // Firebase is configured from four string resources, so each of them must be present for
        // initialization to succeed.
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(getApplicationContext().getString(R.string.google_app_id))
                .setGcmSenderId(getApplicationContext().getString(R.string.fcm_sender_id))
                .setProjectId(getString(R.string.project_id)).setApiKey(getString(R.string.google_api_key)).build();
        // Uses the static context assigned above, so this call must stay after that assignment.
        FirebaseApp.initializeApp(context, options);

        if (getResources().getBoolean(R.bool.olo_arrive_sdk_curbside_tracking_enable)) {
            // Set before CSUserSession.init, so the Curbside session starts with AltBeacon's
            // manifest check turned off.
            BeaconManager.setsManifestCheckingDisabled(true);
            CSUserSession.init(this, new TokenCurbsideCredentialProvider(this.getString(R.string.olo_curbside_usage_token)));
        }
        try {
            Signature[] sig = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (int i = 0; i < sig.length; i++) {
                Log.d("AppSigHash", "" + sig[i].hashCode());
                // The loop does not break, so every signature hash is logged; one match is enough
                // to set the flag.
                if (sig[i].hashCode() == 16176627) {
                    isDebugBuild = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onTerminate() {
        Log.i(TAG, "Terminating");
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context exists when MultiDex installs the
        // extra dex files.
        MultiDex.install(this);
    }

    public static Context getAppContext() {
        return BaseAndroidApp.context;
    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * synchronized keeps two threads from building two trackers for the same key. Example: the
     * first APP_TRACKER call creates a tracker from the resource tracking id and caches it, and
     * later calls return that same instance.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(this.getResources().getString(R.string.google_analytics_tracking_id));
            } else {
                // GLOBAL_TRACKER and ECOMMERCE_TRACKER each get a tracker built with an empty
                // tracking id.
                t = analytics.newTracker("");
            }
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }
}
