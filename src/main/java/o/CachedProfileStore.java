/*
 * Persists one profile object as a JSON string under a single key in a private SharedPreferences
 * file from the context returned by TransitLine.create(). loadCachedProfile rebuilds the object
 * from that string, save writes it and clear removes the key, all through the same preferences
 * instance held in the field.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedProfileStore {
    public static final Companion INSTANCE = new Companion(null);
    private final SharedPreferences sharedPreferences;

    public CachedProfileStore() {
        SharedPreferences sharedPreferences = TransitLine.create().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
        KotlinIntrinsics.create(sharedPreferences, "");
        this.sharedPreferences = sharedPreferences;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored text is not valid JSON, so a
     * corrupt entry reads the same as an empty cache.
     */
    public final getCharacterSetECIByValue loadCachedProfile() {
        String string = this.sharedPreferences.getString("com.facebook.ProfileManager.CachedProfile", null);
        if (string != null) {
            try {
                JSONObject json = new JSONObject(string);
                return new getCharacterSetECIByValue(json);
            } catch (JSONException unused) {
                return null;
            }
        }
        return null;
    }

    public final void save(getCharacterSetECIByValue profile) {
        KotlinIntrinsics.values(profile, "");
        JSONObject write = profile.write();
        // When write() yields null, nothing is written and any earlier entry stays in place.
        if (write != null) {
            this.sharedPreferences.edit().putString("com.facebook.ProfileManager.CachedProfile", write.toString()).apply();
        }
    }

    public final void clear() {
        this.sharedPreferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
    }
}
