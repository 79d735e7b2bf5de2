/*
 * Map-backed store that returns one cached value per performContextClick key and creates it from a
 * supplied getImageMatrix on first request. valueOf() exposes the same HashMap, so entries placed
 * through it are seen by values().
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class LazyValueMap extends setRevealOnFocusHint {
    private final Map<performContextClick<?>, Object> cache = new HashMap();

    public LazyValueMap() {
    }

    @Override
    protected Map<performContextClick<?>, Object> valueOf() {
        return this.cache;
    }

    // Returns the stored value for the key; when absent it is created, stored and returned.
    @Override
    public <T> T values(performContextClick<T> key, getImageMatrix<? extends T> defaultValue) {
        KotlinIntrinsics.values(key, "");
        KotlinIntrinsics.values(defaultValue, "");
        Map<performContextClick<?>, Object> theMap = valueOf();
        Object result = theMap.get(key);
        // A key mapped to null counts as absent, so its value is created again.
        if (result != null) {
            return (T) result;
        }
        Object newObj = defaultValue.invoke();
        // If put finds a value already stored, that earlier value wins and is returned instead of
        // the new one.
        Object overridenObj = theMap.put(key, newObj);
        if (overridenObj != null) newObj = overridenObj;
        KotlinIntrinsics.invoke(newObj, "");
        return (T) newObj;
    }
}
