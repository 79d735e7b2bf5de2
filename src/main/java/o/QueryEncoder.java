/*
 * Turns a nested map into a URL query string. normalize copies the map and drops null values at
 * every map level. flatten then walks maps and lists recursively, producing name/value Param pairs
 * with bracketed names, and each Param is URL-encoded as UTF-8 and joined with "&". For example,
 * {"a": {"b": 1}, "c": ["x", "y"]} gives a%5Bb%5D=1&c%5B%5D=x&c%5B%5D=y, in the map's iteration
 * order. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class QueryEncoder {
    public static final QueryEncoder INSTANCE = new QueryEncoder();

    private QueryEncoder() {}

    public final String encode(Map<String, ?> map) {
        try {
            // Each Param renders through its own toString, which does the URL encoding.
            return CollectionUtils.join(toParams(map), "&", null, null, 0, null, (Param item) -> {
                NullChecks.checkParameter(item, "");
                return item.toString();
            }, 30, null);
        } catch (Throwable e) {
            // sneakyThrow throws the exception itself; the outer throw only satisfies the compiler
            // on this path.
            throw sneakyThrow(e);
        }
    }

    public final String encodeOrEmpty(Map<String, ?> map) {
        if(map != null) {
            QueryEncoder queryEncoder = INSTANCE;
            // Normalizing first removes null map values, so they are left out instead of becoming
            // empty "key=" pairs.
            Map<String, Object> normalized = queryEncoder.normalize(map);
            if(normalized != null) {
                String output = queryEncoder.encode(normalized);
                if(output != null) {
                    return output;
                }
            }
        }
        return "";
    }

    // Copies the map, normalizing nested maps and dropping null values.
    public final Map<String, Object> normalize(Map<String, ?> map) {
        NullChecks.checkParameter(map, "");
        // Works on a copy, so the caller's map is not changed. It loops over a snapshot of the
        // keys so entries can be replaced or removed during the loop.
        Map<String, Object> filtered = new HashMap(map);
        for(String key : new HashSet <>( filtered.keySet())) {
            Object value = filtered.get(key);
            // Nested maps are replaced by normalized copies; lists are not descended into, so null
            // elements inside lists remain.
            if(value instanceof Map) {
                Map map1 = (Map) filtered;
                NullChecks.checkExpression(key, "");
                map1.put(key, normalize((Map) value));
            } else if(value == null) {
                filtered.remove(key);
            }
        }
        return filtered;
    }

    private final List<Param> toParams(Map<String, ?> map) throws QueryEncodingException {
        return flattenMap(map, null);
    }

    /**
     * null is not a scalar, so a list holding null gets indexed names.
     */
    private final boolean isScalar(Object obj) {
        return obj instanceof String || obj instanceof Number || obj instanceof Boolean || obj instanceof Character;
    }

    private final boolean isScalarList(List<?> list) {
        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            if(!INSTANCE.isScalar(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    private final List<Param> flattenList(List<?> list, String topLevelKey) throws QueryEncodingException {
        if(list.isEmpty()) {
            // An empty list still yields one pair: the bare key with an empty value.
            return CollectionUtils.singletonList(new Param(topLevelKey, ""));
        } else if(isScalarList(list)) {
            // A list of scalars repeats the name with "[]": c=[1, 2] gives c[]=1 and c[]=2 before
            // encoding.
            String arrayKey = topLevelKey + "[]";
            Iterable iterable = (Iterable) list;
            Collection destination = (Collection) new ArrayList();
            Iterator iterator = iterable.iterator();
            while(true) {
                if(iterator.hasNext()){
                    Object element = iterator.next();
                    CollectionUtils.addAll(destination, INSTANCE.flatten(element, arrayKey));
                } else {
                    return (List<Param>) destination;
                }
            }
        } else {
            // Any other list uses positional names: [{"x": 1}, "y"] under key k gives k[0][x]=1
            // and k[1]=y.
            Iterable iterable = (Iterable) list;
            Collection destination = (Collection) new ArrayList();
            Iterator iterator = iterable.iterator();
            if (iterator.hasNext()) {
                Object item = iterator.next();
                int index = 0;
                while (true) {
                    // index goes negative only after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                    }
                    CollectionUtils.addAll(destination, INSTANCE.flatten(item, topLevelKey + "[" + index + "]"));
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        index++;
                        continue;
                    } else {
                        return (List<Param>) destination;
                    }
                }
            }
            return (List<Param>) destination;
        }
    }

    // Nested entries are keyed as "parent[child]".
    private final List<Param> flattenMap(Map<String, ?> map, String key) throws QueryEncodingException {
        if(map != null) {
            Collection destination = (Collection) new ArrayList();
            Iterator iterator = map.entrySet().iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    return (List<Param>) destination;
                }
                Map.Entry element = (Map.Entry) iterator.next();
                String entryKey = (String) element.getKey();
                Object mapValue = element.getValue();
                // At top level key is null and the entry name is used as is; when nested, entry b
                // under a becomes a[b].
                String key1 = (key != null) ? key + "[" + entryKey + "]" : entryKey;
                CollectionUtils.addAll(destination, INSTANCE.flatten(mapValue, key1));
            }
        } else {
            return CollectionUtils.empty();
        }
    }

    private final List<Param> flatten(Object obj, String str) throws QueryEncodingException {
        // Checked in order: Map, List, null (empty value), then anything else through toString, so
        // true becomes "true".
        return (obj instanceof Map)? flattenMap((Map) obj, str) : (obj instanceof List)? flattenList((List) obj, str) : obj == null? CollectionUtils.singletonList(new Param(str, "")) : CollectionUtils.singletonList(new Param(str, obj.toString()));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class Param {
        private final String name;
        private final String value;

        public Param(String str, String str2) {
            NullChecks.checkParameter(str, "");
            NullChecks.checkParameter(str2, "");
            name = str;
            value = str2;
        }

        @Override
        public String toString() {
            try {
                return encodeComponent(name) + '=' + encodeComponent(value);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        private final String encodeComponent(String str) throws UnsupportedEncodingException {
            // Form encoding: a space becomes "+", and brackets become %5B and %5D.
            String encoded = URLEncoder.encode(str, Charsets.UTF_8.name());
            NullChecks.checkExpression(encoded, "");
            return encoded;
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + value.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            Param param = (Param) obj;
            return NullChecks.areEqual(name, param.name) && NullChecks.areEqual(value, param.value);
        }
    }
}
