package app;

import java.util.Set;

/**
 * These factories only fix the value type at compile time; each key stores just its name, so
 * intKey("a") equals longKey("a").
 */
public final class PrefKeys {
    public static final PrefsBase.PrefKey<Integer> intKey(String name) {
        Checks.checkNotNull(name, "");
        return new PrefsBase.PrefKey<>(name);
    }

    public static final PrefsBase.PrefKey<Double> doubleKey(String name) {
        Checks.checkNotNull(name, "");
        return new PrefsBase.PrefKey<>(name);
    }

    public static final PrefsBase.PrefKey<String> stringKey(String name) {
        Checks.checkNotNull(name, "");
        return new PrefsBase.PrefKey<>(name);
    }

    public static final PrefsBase.PrefKey<Boolean> booleanKey(String name) {
        Checks.checkNotNull(name, "");
        return new PrefsBase.PrefKey<>(name);
    }

    public static final PrefsBase.PrefKey<Float> floatKey(String name) {
        Checks.checkNotNull(name, "");
        return new PrefsBase.PrefKey<>(name);
    }

    public static final PrefsBase.PrefKey<Long> longKey(String name) {
        Checks.checkNotNull(name, "");
        return new PrefsBase.PrefKey<>(name);
    }

    public static final PrefsBase.PrefKey<Set<String>> stringSetKey(String name) {
        Checks.checkNotNull(name, "");
        return new PrefsBase.PrefKey<>(name);
    }
}
