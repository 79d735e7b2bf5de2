package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    private SharedPreferences preferences;
    private String prefsName = "OrderAhead";

    public PreferenceStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void put(String key, String value) {
        // commit() writes synchronously, so the value is stored before put returns.
        this.preferences.edit().putString(key, value).commit();
    }

    public String get(String key) {
        // A missing key reads as an empty string, not null.
        return this.preferences.getString(key, "");
    }
}
