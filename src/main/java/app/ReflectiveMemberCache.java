package app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runtime helper of the obfuscated classes of this package: the caches in which they keep the
 * members they look up by reflection, under the numbers they use as keys, and the class lookup by
 * number (table index, key, length). The encoded class tables are not decoded: a lookup fails with
 * {@link TypeNotPresentException}, which the callers catch with their other reflective failures.
 */
public final class ReflectiveMemberCache {
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();

    public static Object resolveClass(int index, char key, int length) {
        throw new TypeNotPresentException("#" + index + "/" + (int) key + "/" + length, null);
    }
}
