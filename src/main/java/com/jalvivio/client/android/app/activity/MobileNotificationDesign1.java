/*
 * Shows a notification settings screen with two toggle rows, one for push notifications saved as
 * the "gcm_checkbox_mode" string preference and one for location alerts saved as
 * "location_geofence". The location row follows whether GPS is on and the location permissions are
 * granted; onResume asks for missing permissions through checkPermission, and once nothing is left
 * to request it fetches region definitions with GetRegions and starts a Geofencing instance. While
 * location alerts are saved as "false", a one-second timer polls GPS and writes "location_service"
 * and "location_geofence", which checkSettings and onResume read back to set the checkbox. The
 * "stopPopup" preference is set after a permission result and cleared in onPause, so the resume
 * that follows a result skips the permission check. The location row is shown only when the
 * fetched definitions hold at least one geo region.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.GeoRegions;
import com.jalvivio.client.android.api.RegionDefinitions;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.CustomPermissionManager;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MobileNotificationDesign1 extends DrawerActivity implements View.OnClickListener {
    /**
     * Request code passed to requestPermissions in checkPermission and matched in
     * onRequestPermissionsResult; any other code is ignored there.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    private LocationManager locationManager;
    ImageView imgNotification;
    TextView tvNormal, tvGeofenceDes, tvGcm, tvGeofence;
    RelativeLayout rlCheckboxGcm, rlCheckboxGeofence;
    CheckBox checkboxEnableGcm, checkboxEnableGeofence;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_notification);
        // Seeds isGPSEnabled before the polling timer or onResume refresh it; if the service is
        // unavailable the field keeps its default of false.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null)
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // setUI must run first because setDynamicValue and checkFontStyle dereference the view
        // fields it looks up.
        setUI();
        setDynamicValue();
        checkFontStyle();
    }


    private void setDynamicValue() {
        // Width and height both come from screenWidth, so the image is always square: a 1080 px
        // wide screen gives (int)(1080 * 0.455) = 491 px per side.
        int size = (int) (screenWidth * 0.455);
        int size_height = (int) (screenWidth * 0.455);
        // One unit of vertical spacing, truncated to an int: a height of 1920 gives (int)17.088 =
        // 17, so the margins below are 68, 34, 85 and 68 px.
        int height_percent = (int) (height * 0.0089);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgNotification.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size_height;
        imgNotification.setLayoutParams(layoutParams);

        // Re-reads the image params after the size was set so the top margin is applied on top of
        // the new width and height.
        ConstraintLayout.LayoutParams param_img = (ConstraintLayout.LayoutParams) imgNotification.getLayoutParams();
        param_img.setMargins(0, 4 * height_percent, 0, 0);
        imgNotification.setLayoutParams(param_img);

        ConstraintLayout.LayoutParams param_tv_geofence = (ConstraintLayout.LayoutParams) tvGeofenceDes.getLayoutParams();
        param_tv_geofence.setMargins(0, 2 * height_percent, 0, 0);
        tvGeofenceDes.setLayoutParams(param_tv_geofence);

        ConstraintLayout.LayoutParams param_rl_gcm = (ConstraintLayout.LayoutParams) rlCheckboxGcm.getLayoutParams();
        param_rl_gcm.setMargins(0, 5 * height_percent, 0, 0);
        rlCheckboxGcm.setLayoutParams(param_rl_gcm);

        ConstraintLayout.LayoutParams param_rl_geofence = (ConstraintLayout.LayoutParams) rlCheckboxGeofence.getLayoutParams();
        param_rl_geofence.setMargins(0, 4 * height_percent, 0, 0);
        rlCheckboxGeofence.setLayoutParams(param_rl_geofence);

    }

    private void setUI() {
        imgNotification = findViewById(R.id.img_notification);
        tvNormal = findViewById(R.id.tv_normal);
        tvGeofenceDes = findViewById(R.id.tv_geofence_des);
        rlCheckboxGcm = findViewById(R.id.rl_checkbox_gcm);
        checkboxEnableGcm = findViewById(R.id.checkbox_enable_gcm);
        tvGcm = findViewById(R.id.tv_gcm);
        rlCheckboxGeofence = findViewById(R.id.rl_checkbox_geofence);
        checkboxEnableGeofence = findViewById(R.id.checkbox_enable_geofence);
        tvGeofence = findViewById(R.id.tv_geofence);

        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));

        // This screen hides the drawer icon and locks the drawer closed, leaving only the home
        // button for navigation.
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        checkboxEnableGeofence.setOnClickListener(this);
        checkboxEnableGcm.setOnClickListener(this);


        Intent intent = getIntent();
        // The title comes from the launching intent's "title" extra, so callers must supply it for
        // the header to show text.
        titleTextView.setText(intent.getStringExtra("title"));

        //Clear the checkboxes
        checkboxEnableGcm.setChecked(false);
        checkboxEnableGeofence.setChecked(false);

        //Code to navigate home on click of home button
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the shared drawer selection before leaving, since the user exits through
                // home rather than a drawer item.
                DrawerActivity.currentPosition = -1;

                AppUtil.navigateHomeScreen(MobileNotificationDesign1.this);
            }
        });
        //Store the location settings mode
        AppUtil.PREF = 3;
        // Both the static field and the stored preference get the same value 3, so readers of
        // either see it.
        AppUtil.saveIntegerToPrefs(getApplicationContext(), "location_settings", 3);


        // Code For Checking the Initial Value of the Checkbox
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "gcm_checkbox_mode") != null) {
            String pref = AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "gcm_checkbox_mode");
            if (pref.equals("true")) {
                checkboxEnableGcm.setChecked(true);
                rlCheckboxGcm.setBackgroundResource(R.drawable.enable_background_finger_print);
            }
            if (pref.equals("false")) {
                checkboxEnableGcm.setChecked(false);
                rlCheckboxGcm.setBackgroundResource(R.drawable.disable_background_finger_print);
            }
        }

        // A saved "false" means the user turned location alerts off, so polling starts to watch
        // GPS; any other saved value shows the live GPS and permission state instead. With no
        // saved value, neither branch runs and the box stays unchecked.
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence") != null) {
            if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence").equals("false")) {
                startTimerTask();
                checkSettings();
            } else {
                stopTimerTask();
                if (isGPS_IsBackground_Enabled()) {
                    checkboxEnableGeofence.setChecked(true);
                    rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
                } else {
                    checkboxEnableGeofence.setChecked(false);
                    rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
                }
            }
        }
    }


    /**
     * True only when the GPS provider is on and both fine and coarse location are granted; on
     * Android 10 (Q) and later background location must also be granted. Example: GPS on, fine and
     * coarse granted, background denied on Q gives false.
     */
    boolean isGPS_IsBackground_Enabled() {
        // Reassigns the shared locationManager field each call, so callers always get a fresh
        // service reference.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isForegroundPermissionEnabled = (locationManager != null) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)));
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? ((isForegroundPermissionEnabled) && PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) : isForegroundPermissionEnabled;

    }

    /**
     * Written on the UI thread and by the timer thread in timerTask; only timerTask reads it to
     * decide what to save.
     */
    private boolean isGPSEnabled = false;

    /**
     * Null whenever no polling is running; startTimerTask and stopTimerTask use this to keep at
     * most one timer alive.
     */
    private Timer timer;

    public void startTimerTask() {

        // Makes repeated starts harmless: a second call while polling is running does nothing.
        if (timer != null)
            return;
        timer = new Timer();
        try {
            // Wraps the shared timerTask in a new TimerTask each time because a TimerTask instance
            // can be scheduled only once, and a cancelled Timer cannot be reused. Runs immediately
            // and then every 1000 ms.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    timerTask.run();
                }
            }, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels polling and clears the field so a later startTimerTask can create a new Timer.
     */
    public void stopTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // Polls the GPS state every second and records location service changes
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own thread, not the UI thread, once per second.
            locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
            if (locationManager != null)
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Turning GPS off while alerts are unchecked marks "location_service" as "true"; if
            // GPS comes back on while still unchecked and that mark is set, "location_geofence" is
            // saved as "true", so an off-then-on GPS cycle turns the saved alert setting back on.
            if (!isGPSEnabled && !checkboxEnableGeofence.isChecked()) {
                AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "location_service", "true");
            } else if (isGPSEnabled && !checkboxEnableGeofence.isChecked() && AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_service") != null && AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_service").trim().equals("true")) {
                // onResume then sees "location_geofence" as not "false" and syncs the checkbox to
                // the live GPS and permission state.
                AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "location_geofence", "true");
            }
        }
    };

    /**
     * When polling has recorded "location_service" as "true", the box shows the live state from
     * isGPS_IsBackground_Enabled; otherwise locationServices falls back to the saved
     * "location_geofence" value.
     */
    public void checkSettings() {
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_service") != null) {
            if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_service").equals("true")) {
                if (isGPS_IsBackground_Enabled())
                    rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
                else
                    rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
                // The row background and the checked state come from two separate calls to the
                // same check, so both reflect the state at this moment.
                checkboxEnableGeofence.setChecked(isGPS_IsBackground_Enabled());
            } else {
                locationServices();
            }
        } else {
            locationServices();
        }
    }

    /**
     * A saved "false" shows unchecked; any other saved value, or none at all, shows checked and
     * enabled.
     */
    private void locationServices() {
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence") != null) {
            if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence").equals("false")) {
                checkboxEnableGeofence.setChecked(false);
                rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
            } else {
                checkboxEnableGeofence.setChecked(true);

                rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
            }
        } else {
            checkboxEnableGeofence.setChecked(true);
            rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
        }
    }

    /**
     * Primary font goes to the title and secondary font to the four body labels; an empty resource
     * string skips that font.
     */
    public void checkFontStyle() {
        String font = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        if (!TextUtils.isEmpty(font))
            try {
                Typeface face = Typeface.createFromAsset(getAssets(), font);
                titleTextView.setTypeface(face);
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (!TextUtils.isEmpty(secondaryFont))
            try {
                Typeface face = Typeface.createFromAsset(getAssets(), secondaryFont);
                tvGcm.setTypeface(face);
                tvNormal.setTypeface(face);
                tvGeofenceDes.setTypeface(face);
                tvGeofence.setTypeface(face);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    /**
     * Builds a new Geofencing with the given flag on every call, so each call works with its own
     * instance.
     */
    public void startGeofence(boolean isCheckbox) {
        Geofencing geofencing = new Geofencing(MobileNotificationDesign1.this, isCheckbox);
        geofencing.startGeofence();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Polling stops whenever the screen is not in the foreground; onResume restarts it if
        // alerts are saved as "false".
        stopTimerTask();
        // Clearing this lets the next onResume run checkPermission again;
        // onRequestPermissionsResult sets it to true to skip the check on the resume right after a
        // result.
        AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", false);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped right after a permission result so the request is not shown again in a loop.
        if (!AppUtil.getBoolToPrefs(getApplicationContext(), "stopPopup")) {
            checkPermission(this);
        }
        // Refreshes isGPSEnabled because the user may have changed GPS while the screen was in the
        // background.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null)
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Syncs the checkbox to the real GPS and permission state and persists it, unless the user
        // turned location alerts off (a saved "false" that no GPS change has cleared since). The
        // branch below then reads back the saved value.
        checkboxEnableGeofence.setChecked(isGPS_IsBackground_Enabled());
        if (!"false".equals(AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence"))
                || "true".equals(AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_service")))
            AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "location_geofence", String.valueOf(checkboxEnableGeofence.isChecked()));
        if (isGPS_IsBackground_Enabled())
            rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
        else
            rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);


        // The saved value was possibly just rewritten above, so this branch reads the result:
        // "false" restarts polling, anything else stops it and re-syncs the box before
        // checkSettings runs.
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence") != null) {
            if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence").equals("false")) {
                // The null check matches the guard inside startTimerTask, so a timer that is
                // already running is kept.
                if (timer == null)
                    startTimerTask();
                checkSettings();
            } else {
                stopTimerTask();
                checkboxEnableGeofence.setChecked(isGPS_IsBackground_Enabled());

                if (isGPS_IsBackground_Enabled())
                    rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
                else
                    rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
                checkSettings();
            }
        }


        //Google Analytics Tracking
        if (AppUtil.getScreen(MobileNotificationDesign1.this, 10, R.array.screens_array) != null)
            AppUtil.setGoogleAnalyticsScreenTracking(MobileNotificationDesign1.this, AppUtil.getScreen(MobileNotificationDesign1.this, 10, R.array.screens_array));
    }


    /**
     * True only on Android 10 (Q) and later when background location is not granted; earlier
     * versions have no separate background permission.
     */
    boolean isNeedToCheckBackGroundPermission() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * The candidate permissions; checkPermission requests only those that are not yet granted.
     */
    String[] permissions = CustomPermissionManager.getPermissionTags();

    /**
     * Returns false when a permission request was sent, whose answer arrives in
     * onRequestPermissionsResult, and true when nothing needed requesting.
     */
    protected boolean checkPermission(Activity mContext) {
        boolean backgroundState = false;
        List<String> listPermissionsNeeded = new ArrayList<>();
        // Parsed as (fine denied AND coarse denied) OR background needed. Example: fine denied,
        // coarse granted, background granted on Q gives false || false, so the else branch fetches
        // regions without asking for anything.
        if ((PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))
                && (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) || isNeedToCheckBackGroundPermission()) {
            for (String p : permissions) {
                int result = ContextCompat.checkSelfPermission(getApplicationContext(), p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }
        } else {
            // With nothing to request, regions are fetched and geofencing starts with the live
            // state, the same steps as a granted permission result.
            new GetRegions().execute();
            if (isGPS_IsBackground_Enabled()) {
                checkboxEnableGeofence.setChecked(true);
                rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
                startGeofence(true);
            } else {
                checkboxEnableGeofence.setChecked(false);
                rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
                startGeofence(false);
            }
        }

        // If the branch above found every listed permission already granted, the list stays empty
        // and no request is made, and the method returns true.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(mContext, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    MULTIPLE_PERMISSIONS);
            return backgroundState;
        }

        return true;

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:
                // Only the first result is checked, so the outcome depends on the first permission
                // in the requested list; an empty result array counts as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new GetRegions().execute();
                    if (isGPS_IsBackground_Enabled()) {
                        checkboxEnableGeofence.setChecked(true);
                        rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
                        startGeofence(true);
                    } else {
                        checkboxEnableGeofence.setChecked(false);
                        rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
                        startGeofence(false);
                    }
                } else {
                    // Regions are still fetched when permission is denied, so the location row's
                    // visibility is updated either way.
                    new GetRegions().execute();
                }

                // Set after every MULTIPLE_PERMISSIONS result, granted or not, so the next
                // onResume skips checkPermission.
                AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", true);
                break;

        }
    }


    @Override
    public void onClick(View v) {
        // The push toggle only stores its state as the strings "true" or "false"; the location
        // toggle also starts or stops geofencing.
        if (v.getId() == R.id.checkbox_enable_gcm) {
            if (checkboxEnableGcm.isChecked()) {
                rlCheckboxGcm.setBackgroundResource(R.drawable.enable_background_finger_print);
                AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "gcm_checkbox_mode", "true");

            } else {
                rlCheckboxGcm.setBackgroundResource(R.drawable.disable_background_finger_print);
                AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "gcm_checkbox_mode", "false");
            }
        } else if (v.getId() == R.id.checkbox_enable_geofence) {
            if (checkboxEnableGeofence.isChecked()) {
                rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
            } else {
                rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
            }
            // May reverse the background set just above, for example when the user checks the box
            // but GPS or a permission is missing.
            onClickGeofenceCheckbox();
        }
    }

    private void onClickGeofenceCheckbox() {
        if (checkboxEnableGeofence.isChecked()) {
            // Checking the box without GPS or the needed permissions shows an alert whose OK
            // button unchecks it again; "location_geofence" is not saved on this path.
            if (!isGPS_IsBackground_Enabled()) {
                // Either resource flag picks the custom dialog; otherwise a standard AlertDialog
                // is shown.
                if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled) || getResources().getBoolean(R.bool.is_design1_enabled)) {
                    CustomDialogModal.newInstance(MobileNotificationDesign1.this, getResources().getString(R.string.location_settings_alert_title), getResources().getString(R.string.location_settings_alert_message), "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                        @Override
                        public void onClick(int viewID, Dialog dialog, String value) {
                            if (viewID == R.id.okButton) {
                                checkboxEnableGeofence.setChecked(false);
                                rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileNotificationDesign1.this);
                    builder.setTitle(R.string.location_settings_alert_title);
                    builder.setMessage(R.string.location_settings_alert_message);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            checkboxEnableGeofence.setChecked(false);
                            rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
                        }
                    });
                    builder.show();
                }
                // Runs right after the dialog is shown, without waiting for OK, because the dialog
                // calls do not block.
                startGeofence(false);
            } else {
                startGeofence(true);
                rlCheckboxGeofence.setBackgroundResource(R.drawable.enable_background_finger_print);
                // The box is checked here, so this saves "true".
                AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "location_geofence", String.valueOf(checkboxEnableGeofence.isChecked()));
            }

        } else {
            rlCheckboxGeofence.setBackgroundResource(R.drawable.disable_background_finger_print);
            // Saves "false", which makes onResume and setUI start polling so a GPS change can turn
            // alerts back on.
            AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "location_geofence", String.valueOf(checkboxEnableGeofence.isChecked()));
            // Clears the polling mark so an earlier GPS-off record cannot re-enable alerts before
            // a new off-then-on cycle.
            AppUtil.saveStringToPrefs(MobileNotificationDesign1.this, "location_service", null);
            startGeofence(false);
            // Polling starts at once rather than on the next resume, so GPS changes made now are
            // tracked.
            if (timer == null)
                startTimerTask();
        }
    }

    /**
     * Fetches region definitions off the main thread and shows the location row and its
     * description only when at least one geo region exists.
     */
    public class GetRegions extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;
        private RegionDefinitions regionDefinitions;

        @Override
        protected void onPreExecute() {
            // When offline it only shows a toast and no loader; the fetch in doInBackground still
            // runs.
            if (!AppUtil.isConnected(MobileNotificationDesign1.this)) {
                AppUtil.showToast(MobileNotificationDesign1.this, getResources().getString(R.string.not_connected), true);
                return;
            } else {
                // The activity's gif dialog is used when both flags are set; otherwise a
                // non-cancelable progress dialog is created and kept so onPostExecute can dismiss
                // it.
                if (MobileNotificationDesign1.this.newDesignEnabled && MobileNotificationDesign1.this.isgifavailable) {
                    MobileNotificationDesign1.this.gifDialog.show();
                } else {
                    mProgressDialog = AppUtil.showProgressDialog(MobileNotificationDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.show();
                    mProgressDialog.setCancelable(false);
                }

            }
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Fetch failures are caught with no action, leaving the result null so
                // onPostExecute keeps the current visibility.
                regionDefinitions = AppUtil.sPxAPI.getRegionDefinitions(MobileNotificationDesign1.this);
            } catch (IOException | PxException | PxInvalidTokenException e) {
            }
            return regionDefinitions;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Dismisses whichever loader onPreExecute used; mProgressDialog is null when the gif
            // dialog was used or when offline.
            if (MobileNotificationDesign1.this.newDesignEnabled && MobileNotificationDesign1.this.isgifavailable) {
                MobileNotificationDesign1.this.gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // A null result means the fetch failed or returned nothing, and the rows keep their
            // visibility.
            if (o != null) {
                regionDefinitions = (RegionDefinitions) o;
                List<GeoRegions> geoRegions = regionDefinitions.getGeoRegions();
                // A null or empty region list hides both the description and the checkbox row.
                if (geoRegions != null && geoRegions.size() > 0) {
                    tvGeofenceDes.setVisibility(View.VISIBLE);
                    rlCheckboxGeofence.setVisibility(View.VISIBLE);
                } else {
                    tvGeofenceDes.setVisibility(View.GONE);
                    rlCheckboxGeofence.setVisibility(View.GONE);
                }

            }
        }
    }




}
