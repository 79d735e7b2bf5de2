/*
 * Process-wide registry that gives out increasing integer ids for lists and looks the lists up
 * later by id. The single instance and its cache are created together under a class lock.
 */
package o;

import java.util.HashMap;
import java.util.List;

public class ListRegistry {
    private static HashMap<Integer, Object> cache;
    private static ListRegistry instance;
    private int counter = 0;
    public List<?> list;

    public static ListRegistry getInstance() {
        ListRegistry listRegistry;
        synchronized (ListRegistry.class) {
            if (instance == null) {
                cache = new HashMap<>();
                instance = new ListRegistry();
            }
            listRegistry = instance;
        }
        return listRegistry;
    }

    public static void reset() {
        // Only the instance is cleared. The next getInstance creates both a new cache and a new
        // counter.
        instance = null;
    }

    public int add(List<?> list) {
        this.list = list;
        // Ids start at 1, so the first add returns 1. The counter doubles as the last id issued,
        // and get returns null for any id never issued.
        this.counter++;
        cache.put(Integer.valueOf(this.counter), list);
        return this.counter;
    }

    public Object get(int i) {
        return cache.get(Integer.valueOf(i));
    }

    public int count() {
        return this.counter;
    }
}
