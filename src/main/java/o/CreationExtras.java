/*
 * Holds keyed extras for object creation in a map that subclasses read through create; Empty is
 * one shared instance whose create returns null for every key.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    /**
     * LinkedHashMap keeps iteration in insertion order.
     */
    private final Map<Key<?>, Object> map = new LinkedHashMap<>();

    public interface Key<T> {
    }

    public abstract <T> T create(Key<T> key);

    public final Map<Key<?>, Object> getMap() {
        return this.map;
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public <T> T create(Key<T> key) {
            NullChecks.values((Object) key, "");
            return null;
        }
    }
}
