package com.jalvivio.client.android.app.orderahead.custommanagers;

import android.content.Context;

import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * Whether the order in progress is a curbside order (ODOrderTypeActivity and OrderDetailsActivity
 * set it, the order screens read it), kept in the order-ahead preferences, and the vehicle the
 * curbside order is for (make, color, model).
 */
public class VehicleManagerOD {

    private static final String IS_CURBSIDE = "ODIsCurbside";

    private static VehicleManagerOD instance;

    private final PreferencesManager preferences;
    private String vmake;
    private String vcolor;
    private String vmodel;

    private VehicleManagerOD(Context context) {
        preferences = new PreferencesManager(context.getApplicationContext());
    }

    public static synchronized VehicleManagerOD getInstance(Context context) {
        if (instance == null) {
            instance = new VehicleManagerOD(context);
        }
        return instance;
    }

    public boolean isCurbside() {
        return preferences.getBooleanValue(IS_CURBSIDE);
    }

    public void setIsCurbside(boolean isCurbside) {
        preferences.setBooleanValue(IS_CURBSIDE, isCurbside);
    }

    public String getVmake() {
        return vmake;
    }

    public String getVcolor() {
        return vcolor;
    }

    public String getVmodel() {
        return vmodel;
    }

    /** Forgets the curbside order and its vehicle once the order is placed. */
    public void clearData() {
        setIsCurbside(false);
        vmake = null;
        vcolor = null;
        vmodel = null;
    }
}
