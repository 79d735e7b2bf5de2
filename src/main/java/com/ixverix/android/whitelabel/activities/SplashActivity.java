/*
 * Shows the launch screen while the app loads and decides when to move on to the home screen. Two
 * flags gate navigation: showStop is raised by maintenance and forced-upgrade events, and
 * canProceed is cleared while a soft-upgrade prompt is open. proceed checks canProceed and then
 * finishes the splash after a short delay. Load events from the bus call proceed. checkAgain
 * re-fetches app settings every five minutes and, when the status is normal, clears both blocks
 * and proceeds. A launcher relaunch into a task that already has activities just finishes the
 * splash unless a deep link is waiting.
 */
package com.ixverix.android.whitelabel.activities;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.events.AppSettingsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ClearStatusPopupsEvent;
import com.ixverix.android.cardfreecomponents.events.DataLoadFinishedEvent;
import com.ixverix.android.cardfreecomponents.events.ForcedUpgradeEvent;
import com.ixverix.android.cardfreecomponents.events.InitCompleteEvent;
import com.ixverix.android.cardfreecomponents.events.MaintenanceModeEvent;
import com.ixverix.android.cardfreecomponents.events.NewVersionAvailableEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.WhiteLabelApplication;
import com.google.android.gms.maps.SupportMapFragment;
import com.squareup.otto.Subscribe;

public class SplashActivity extends CAFActivity {
    /**
     * Checked when proceed schedules its navigation, not when the delayed task runs.
     */
    private boolean canProceed = true;
    /**
     * Set once a maintenance or forced-upgrade event arrives; later load events copy its inverse
     * into canProceed.
     */
    private boolean showStop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, then set back to false when the launcher reopened a task
        // whose app data has not finished loading.
        CAFUtility.initialized = true;
        super.onCreate(savedInstanceState);
        //resets initialized if app was previously running but has not finished loading
        if (wasPreviouslyRunning() && !CAFApplication.getInstance().isLoaded()) {
            CAFUtility.initialized = false;
        }
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setContentView(R.layout.splash_activity);

        final ImageView background = (ImageView) findViewById(R.id.splashBackground);
        Drawable drawable = background.getDrawable();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            RotateDrawable spinnerDrawable = (RotateDrawable) layerDrawable.getDrawable(layerDrawable.findIndexByLayerId(R.id.spinner));
            // RotateDrawable maps levels 0 to 10000 across its rotation range, so with linear
            // timing and restart the spinner makes one sweep every 3000 ms, forever.
            ObjectAnimator anim = ObjectAnimator.ofInt(spinnerDrawable, "level", 0, 10000);

            anim.setDuration(3000);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.setRepeatMode(ObjectAnimator.RESTART);
            anim.setInterpolator(new LinearInterpolator());
            anim.start();
        }

        DeepLinkData deepLinkData = DeepLinkUtil.parseDeepLink(this, getIntent());
        // Stored on the application; proceed checks it to decide whether a relaunch must still
        // open HomeActivity.
        WhiteLabelApplication.getInstance().setDeepLinkData(deepLinkData);

        SupportMapFragment googleMap = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.hiddenMap, googleMap).commit();
        googleMap.getMapAsync(googleMap1 -> {
            // Loads the map in the background; nothing to do once it is ready.
        });

        // Only schedules the first settings check, five minutes out; it does not hold up
        // navigation.
        checkAgain();

        // Covers the case where loading already finished, so the splash moves on without waiting
        // for a load event.
        if (CAFApplication.getInstance().isLoaded() && canProceed) {
            proceed();
        }

    }

    private boolean wasPreviouslyRunning() {
        // True when the splash is not the task root and was started by a launcher MAIN intent,
        // meaning the task already holds other activities.
        return !isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN);
    }

    /**
     * Counts exact matches of needle: "a.b.c" with '.' gives 2, and an empty haystack gives 0.
     */
    public int countChar(String haystack, char needle) {
        int count = 0;
        for (int i = 0; i < haystack.length(); i++) {
            if (haystack.charAt(i) == needle)
                count++;
        }
        return count;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the splash cannot be left before navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //disable back button on splash screen
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void proceed() {
        if (canProceed) {
            // After 200 ms, a relaunch without a deep link finishes with no animation and reveals
            // the task's existing activity; otherwise HomeActivity starts and the splash fades
            // out. The splash finishes either way.
            new Handler().postDelayed(() -> {
                if (wasPreviouslyRunning() && CAFApplication.getInstance().getDeepLinkData() == null) {
                    overridePendingTransition(0, 0);
                } else {
                    Intent homeScreen = new Intent(this, HomeActivity.class);
                    homeScreen.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(homeScreen);
                    overridePendingTransition(0, R.anim.fade_out);
                }
                finish();
            }, 200);
        }
    }

    private void checkAgain() {
        // Ends the five-minute polling once the activity is destroyed.
        if (isDestroyed()) {
            return;
        }
        new Handler().postDelayed(() -> AppSettingsManager.INSTANCE.retrieveAppSettings(new Response() {
            @Override
            public void complete(Object result) {
                post(new AppSettingsRetrievedEvent());
                //check for maintenance mode and new version
                try {
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    if (appSettings != null) {
                        String systemStatus = appSettings.getSystemStatus();
                        // Both versions are compared with the installed versionCode: with minimum
                        // 40, current 47 and versionCode 47 the status is normal, while a current
                        // of 48 takes no action and only reschedules.
                        int minVersion = appSettings.getMinimumAppVersion();
                        int currVersion = appSettings.getCurrentAppVersion();
                        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        int latestBuild = pInfo.versionCode;
                        if (systemStatus != null && systemStatus.equals("OfflineForMaintenance")) {
                        } else if (minVersion > latestBuild || currVersion > latestBuild) {
                        } else {
                            canProceed = true;
                            showStop = false;
                            post(new ClearStatusPopupsEvent());
                            proceed();
                        }
                        // Reschedules only when settings were returned; a null AppSettings, a
                        // package lookup exception or an error callback ends the polling.
                        checkAgain();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to trying to get Build Number", e);
                }
            }

            @Override
            public void error(Throwable e) {
                // Only a revoked token is acted on; other errors are dropped.
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
            }
        }), 300000);
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onInitLoadFinished(InitCompleteEvent initCompleteEvent) {
        // A failed initial load still calls proceed, using whatever canProceed currently holds.
        if (!initCompleteEvent.isSuccess()) {
            proceed();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent dataLoadFinishedEvent) {
        // A pending maintenance or forced-upgrade stop keeps the splash in place.
        canProceed = !showStop;
        proceed();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenanceModeEvent) {
        showMaintenanceModeDialog();
        showStop = true;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onForcedUpgradeEvent(ForcedUpgradeEvent forcedUpgradeEvent) {
        showForcedUpgradeDialog();
        showStop = true;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent newVersionAvailableEvent) {
        showSoftUpgradeDialog(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Dismissal proceeds only when nothing blocks and the data has loaded.
                canProceed = !showStop && CAFApplication.getInstance().isLoaded();
                proceed();
            }
        });
        // Holds navigation until the data load finishes, the prompt is dismissed with the data
        // loaded, or a later settings check with a normal status sets canProceed back to true.
        canProceed = false;
    }
}
