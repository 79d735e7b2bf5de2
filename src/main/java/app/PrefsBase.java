package app;

import java.util.Map;

public abstract class PrefsBase {

    /**
     * Equality and hash use only the name, so keys with the same name but different value types
     * are equal.
     */
    public static final class PrefKey<T> {
        private final String name;

        public PrefKey(String name) {
            // A null name is rejected.
            Checks.checkNotNull(name, "");
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (obj instanceof PrefKey) {
                return Checks.areEqual((Object) this.name, (Object) ((PrefKey) obj).name);
            }
            return false;
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return this.name;
        }
    }

    public abstract Map<PrefKey<?>, Object> asMap();

    public final MutablePrefs toMutable() {
        // toMutable and toImmutable differ only in the flag passed to MutablePrefs along with the
        // map.
        return new MutablePrefs(MapUtils.toMutableMap(asMap()), false);
    }

    public final PrefsBase toImmutable() {
        return (PrefsBase) new MutablePrefs(MapUtils.toMutableMap(asMap()), true);
    }

    public abstract <T> T get(PrefKey<T> key);

    public static final class PrefEntry<T> {
        private PrefKey<T> key;
        private T value;

        public final T getValue() {
            return this.value;
        }

        public final PrefKey<T> getKey() {
            return this.key;
        }
    }
}
