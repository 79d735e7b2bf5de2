package core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runtime helper of the obfuscated classes of this package: the caches in which they keep the
 * members they look up by reflection, under the numbers they use as keys, and the class lookup by
 * number (table index, key, length). The encoded class tables are not decoded: a lookup fails with
 * {@link TypeNotPresentException}, which the callers catch with their other reflective failures.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> METHODS = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> methods = new ConcurrentHashMap<>();

    public static Object loadClass(int index, char key, int length) {
        throw new TypeNotPresentException("#" + index + "/" + (int) key + "/" + length, null);
    }
}
