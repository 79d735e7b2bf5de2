/*
 * Header collection built on StringValuesBase. Every constructor ends in the single-map one, which
 * checks the map and passes it to the superclass with true. The no-argument constructor gives an
 * empty header set.
 */
package o;

import java.util.List;
import java.util.Map;

public final class HeadersImpl extends StringValuesBase implements HeaderValues {
    public HeadersImpl(Map headerMap, int i, DefaultMarker marker) {
        // Bit 0 of i picks the default. When it is set, headerMap is ignored and an empty map is
        // used, which is how the no-argument call (null, 1, null) works.
        this((i & 1) != 0 ? EmptyMaps.emptyMap() : headerMap);
    }

    public HeadersImpl(Map<String, ? extends List<String>> map) {
        super(true, checked(map));
    }

    // Checks the argument before the superclass constructor runs.
    private static Map<String, ? extends List<String>> checked(Map<String, ? extends List<String>> map) {
        NullChecks.checkParameter(map, "");
        return map;
    }

    @Override
    public String toString() {
        // For example, this prints "Headers " followed by whatever entries() returns.
        return "Headers " + entries();
    }

    public HeadersImpl() {
        this(null, 1, null);
    }
}
