package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The loyalty app's shared helpers. Values saved "to prefs" live in the app's default shared
 * preferences, where the server selection ("server_key") is kept too.
 */
public class AppUtil {

    public static void saveStringToPrefs(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
