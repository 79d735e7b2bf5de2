/*
 * Writable multimap contract: reads through keys, get and entries, writes through add, addAll and
 * clear, plus a read-only flag. LinkedMultiMap implements it.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MutableMultiMap {
    Set<String> keys();

    boolean isEmpty();

    List<String> get(String key);

    Set<Map.Entry<String, List<String>>> entries();

    void addAll(String key, Iterable<String> values);

    void add(String key, String value);

    boolean isReadOnly();

    void clear();
}
