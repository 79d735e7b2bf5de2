package com.jalvivio.client.android.app.orderahead.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * The preferences the order-ahead screens (and SwitchNewDesign1) keep: the app's default
 * preferences, where AppUtil also keeps "ScreenWidth"/"ScreenHeight" that the screens read here.
 * Lists (the saved delivery addresses) are kept as Gson JSON.
 */
public class PreferencesManager {

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public Boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key) {
        return getIntValue(key);
    }

    public void setIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setDoubleValue(String key, double value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public void setLongValue(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void setListValue(String key, List<ODAddress> list) {
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }

    /** The saved list, empty when none was saved. */
    public List<ODAddress> getListValueOD(String key) {
        String json = preferences.getString(key, null);
        if (json == null) return new ArrayList<>();
        List<ODAddress> list = new Gson().fromJson(json, new TypeToken<List<ODAddress>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
