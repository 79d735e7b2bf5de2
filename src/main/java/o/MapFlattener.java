/*
 * Turns a nested map of strings into one flat map whose keys use bracket notation, keeping
 * insertion order through a LinkedHashMap. flatten starts a recursive walk with an empty prefix.
 * flattenInto writes leaf entries and recurses into nested maps, using the joined key as the new
 * prefix.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFlattener {
    public static final Map<FieldKey, String> flatten(Map<String, ? extends Object> map) {
        Map<FieldKey, String> linkedHashMap = (Map) new LinkedHashMap();
        flattenInto(map, "", linkedHashMap);
        return linkedHashMap;
    }

    private static final void flattenInto(Map<String, ? extends Object> map, String str, Map<FieldKey, String> map2) {
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Null values are kept as entries with a null value rather than skipped.
            if (value == null) {
                map2.put(FieldKey.Companion.of(joinKey(str, entry.getKey())), null);
            } else if (value instanceof String) {
                FieldKey key = FieldKey.Companion.of(joinKey(str, entry.getKey()));
                Object value2 = entry.getValue();
                map2.put(key, (String) value2);
            } else if (value instanceof Map) {
                Object value3 = entry.getValue();
                flattenInto((Map) value3, joinKey(str, entry.getKey()), map2);
            }
        }
    }

    private static final String joinKey(String str, String str2) {
        // An empty prefix means a top-level key, which is used bare. Example: {"card": {"exp":
        // {"month": "1"}}} gives card, then card[exp], then card[exp][month].
        if (((CharSequence) str).length() != 0) {
            return str + '[' + str2 + ']';
        }
        return str2;
    }
}
