/*
 * Declares no methods, so nothing in this class reads or writes its private String-to-Integer map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class StringIntCache {
    private final Map<String, Integer> cache = new HashMap<>();
}
