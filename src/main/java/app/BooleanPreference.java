/*
 * Reads one boolean from the store's SharedPreferences on the first get() and caches it. set()
 * writes through with apply() and replaces the cached value.
 */
package app;

import android.content.SharedPreferences;

public final class BooleanPreference {
    private final PreferenceStore store;
    private final String key;
    private final boolean defaultValue;
    private boolean loaded;
    private boolean value;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * set() does not mark the value as loaded, so if set() runs before any get(), the first get()
     * still reads the stored key instead of trusting the cache.
     */
    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(boolean value) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        this.value = value;
    }
}
