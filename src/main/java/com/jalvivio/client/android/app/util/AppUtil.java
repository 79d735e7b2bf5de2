package com.jalvivio.client.android.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;

/**
 * The loyalty app's shared helpers. Values saved "to prefs" live in the app's default shared
 * preferences, where the server selection ("server_key") is kept too; a key never saved reads as
 * null, false or 0.
 */
public class AppUtil {

    private static final String FCM_TOKEN_KEY = "fcm_notification_token";

    /**
     * The loyalty server's client, shared by every screen; made by makeJalvivioAPI on first use.
     */
    public static JalvivioAPI sPxAPI;

    /**
     * A client of the server selected in the preferences ("server_key", by default
     * R.string.server_selection_default), with the app's merchant, REST version and OAuth client.
     */
    public static JalvivioAPI makeJalvivioAPI(Context context) {
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("server_key", context.getString(R.string.server_selection_default));
        return new JalvivioAPI(context.getString(R.string.merchant_id), server,
                context.getString(R.string.rest_version), context.getString(R.string.client_id),
                context.getString(R.string.client_secret), null, context.getApplicationContext());
    }

    public static void saveStringToPrefs(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getStringToPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void saveBoolToPrefs(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolToPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void saveIntegerToPrefs(Context context, String key, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntegerToPrefs(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /**
     * The push token is kept with the app's context, since the messaging service and the splash
     * save it without one at hand.
     */
    public static void saveFCMNotificationToken(String token) {
        saveStringToPrefs(BaseAndroidApp.getAppContext(), FCM_TOKEN_KEY, token);
    }

    public static String getFCMNotificationToken() {
        return getStringToPrefs(BaseAndroidApp.getAppContext(), FCM_TOKEN_KEY);
    }

    /**
     * longDuration picks Toast.LENGTH_LONG, otherwise LENGTH_SHORT.
     */
    public static void showToast(Context context, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void notConnectedToast(Context context) {
        showToast(context, context.getString(R.string.not_connected), true);
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The text of the EditText with this id, or null when the screen has none.
     */
    public static String getEditTextValue(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof EditText ? ((EditText) view).getText().toString() : null;
    }

    /**
     * The text of the TextView (or EditText) with this id, or null when the screen has none.
     */
    public static String getTextValue(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * -1 for text that is no whole number, so index lookups can test for a negative value.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
