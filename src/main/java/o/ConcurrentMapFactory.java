/*
 * Creates a ConcurrentHashMap with the given initial capacity, typed as Map.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapFactory {
	public static final <K, V> Map<K, V> create(int i) {
		return (Map) new ConcurrentHashMap(i);
	}
}
