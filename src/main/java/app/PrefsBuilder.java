package app;

import java.util.Arrays;

public final class PrefsBuilder {
    public static final PrefsBase empty() {
        // The flag here is true, the same as toImmutable.
        return (PrefsBase) new MutablePrefs(null, true, 1, null);
    }

    public static final MutablePrefs of(PrefsBase.PrefEntry<?>... entries) {
        Checks.checkNotNull(entries, "");
        MutablePrefs prefs = new MutablePrefs(null, false, 1, null);
        // The caller's array is copied first, so later changes to it do not affect the result.
        prefs.putAll(Arrays.copyOf(entries, entries.length));
        return prefs;
    }
}
