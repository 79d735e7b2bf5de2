/*
 * Reads one string from the store's SharedPreferences on the first get() and caches it. set()
 * writes through only when a feature flag is enabled or a dispatched check on the new and cached
 * values returns false.
 */
package app;

import android.content.SharedPreferences;

public final class StringPreference {
    private final PreferenceStore store;
    private final String key;
    private final String unusedValue;
    private boolean loaded;
    private String cachedValue;

    /**
     * The third argument is not used, so get() returns null when the key is absent.
     */
    public StringPreference(PreferenceStore store, String key, String ignoredDefault) {
        this.store = store;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.unusedValue = null;
    }

    public final String get() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.store.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void set(String value) {
        // The cached value passed to the check is still null if get() has not run yet.
        if (this.store.getFlags().isEnabled(FeatureFlags.preferenceWriteFlag) || !((Boolean)MethodDispatcher.dispatch(new Object[]{value, this.cachedValue}, -1246218787, 1246218795, (int)System.currentTimeMillis())).booleanValue()) {
            SharedPreferences.Editor editor = this.store.getPreferences().edit();
            editor.putString(this.key, value);
            editor.apply();
            this.cachedValue = value;
        }
    }
}
