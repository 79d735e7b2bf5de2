package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.ActivityCompat;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * The notification settings outside design one (design one has MobileNotificationDesign1, with
 * the same stored choices): push notifications ("gcm_checkbox_mode", "true" or "false") and
 * location alerts ("location_geofence"), which start or stop the geofences. Location alerts can
 * only be turned on with GPS on and location allowed; otherwise the location settings alert is
 * shown and the box stays off.
 */
public class LocationSettings extends Activity implements View.OnClickListener {
    private CheckBox checkboxEnableGcm;
    private CheckBox checkboxEnableGeofence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_settings);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        checkboxEnableGcm = (CheckBox) findViewById(R.id.checkbox_enable_gcm);
        checkboxEnableGeofence = (CheckBox) findViewById(R.id.checkbox_enable_geofence);
        checkboxEnableGcm.setChecked("true".equals(AppUtil.getStringToPrefs(this, "gcm_checkbox_mode")));
        checkboxEnableGeofence.setChecked("true".equals(AppUtil.getStringToPrefs(this, "location_geofence")) && isLocationEnabled());
        checkboxEnableGcm.setOnClickListener(this);
        checkboxEnableGeofence.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == checkboxEnableGcm) {
            AppUtil.saveStringToPrefs(this, "gcm_checkbox_mode", String.valueOf(checkboxEnableGcm.isChecked()));
        } else if (v == checkboxEnableGeofence) {
            if (checkboxEnableGeofence.isChecked() && !isLocationEnabled()) {
                checkboxEnableGeofence.setChecked(false);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.location_settings_alert_title)
                        .setMessage(R.string.location_settings_alert_message)
                        .setPositiveButton("OK", null)
                        .show();
                return;
            }
            AppUtil.saveStringToPrefs(this, "location_geofence", String.valueOf(checkboxEnableGeofence.isChecked()));
            new Geofencing(this, checkboxEnableGeofence.isChecked()).startGeofence();
        }
    }

    /** GPS on and fine and coarse location granted. */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
