/*
 * Stores a vehicle's make, colour and model, plus a curbside-flow flag, in a private
 * SharedPreferences file through a process-wide singleton. The save, get and clear methods share
 * the three vehicle keys. Each accessor does nothing or returns its empty default when the
 * preferences object is null.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class VehicleDetailsPrefs {
    private static VehicleDetailsPrefs instance;
    private SharedPreferences prefs = null;

    private VehicleDetailsPrefs(Activity activity) {
        this.prefs = activity.getSharedPreferences("vechicleDetailsOD", Context.MODE_PRIVATE);
    }

    /**
     * The first Activity passed creates the instance. Later calls ignore their argument and return
     * that same instance.
     */
    public static VehicleDetailsPrefs getInstance(Activity activity) {
        if (instance == null) {
            instance = new VehicleDetailsPrefs(activity);
        }
        return instance;
    }

    /**
     * All three values go through one editor, so they are written together.
     */
    public void saveVehicle(String make, String color, String model) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("vMakePref", make);
            edit.putString("vColorPref", color);
            edit.putString("vModelPref", model);
            edit.apply();
            edit.commit();
        }
    }

    public void setCurbsideFlow(boolean curbsideFlow) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("isCurbsideFlow", curbsideFlow);
            edit.apply();
            edit.commit();
        }
    }

    public String getMake() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // An unset key reads as the empty string, the same as when prefs is null, so callers
            // cannot tell a missing value from a blank one.
            return sharedPreferences.getString("vMakePref", "");
        }
        return "";
    }

    public String getModel() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("vModelPref", "");
        }
        return "";
    }

    public String getColor() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("vColorPref", "");
        }
        return "";
    }

    public boolean isCurbsideFlow() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // A flag that was never set reads as false.
            return sharedPreferences.getBoolean("isCurbsideFlow", false);
        }
        return false;
    }

    /**
     * Only the three vehicle keys are removed, so the curbside flag survives a clear.
     */
    public void clear() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("vMakePref");
            edit.remove("vColorPref");
            edit.remove("vModelPref");
            edit.apply();
            edit.commit();
        }
    }
}
