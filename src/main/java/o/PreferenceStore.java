/*
 * Wraps the app's default SharedPreferences. Every write goes through a synchronous commit, and
 * every read falls back to a fixed value when the key is missing: an empty string for text, 0 for
 * ints and false for booleans.
 */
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
        // commit() writes to storage before it returns, so each put blocks the calling thread; put
        // and putString store values the same way.
        this.preferences.edit().putString(key, value).commit();
    }

    public String get(String key) {
        return this.preferences.getString(key, "");
    }

    public void putInt(String s, int i)
    {
        preferences.edit().putInt(s, i).commit();
    }

    public int getInt(String s)
    {
        return preferences.getInt(s, 0);
    }

    public void putString(String s, String s1)
    {
        preferences.edit().putString(s, s1).commit();
    }

    public String getString(String s)
    {
        return preferences.getString(s, "");
    }

    public void putBoolean(String s, boolean flag)
    {
        preferences.edit().putBoolean(s, flag).commit();
    }

    public Boolean getBoolean(String s)
    {
        // Returns a boxed Boolean that is false when the key is absent.
        return Boolean.valueOf(preferences.getBoolean(s, false));
    }
}
