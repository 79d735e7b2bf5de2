/*
 * Keeps a process-wide weak mapping from Listener objects to names, looks a listener up by its
 * name, and hands out fresh names built from a prefix and a shared counter. put and find both lock
 * on the single instance, so a lookup never runs while an insert is under way. nextName takes no
 * lock and relies only on the atomic counter. Because listeners are held weakly, an entry
 * disappears once its listener is otherwise unreachable, and find then returns null for that name.
 */
package app;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListenerNameRegistry {
    public static final ListenerNameRegistry instance = new ListenerNameRegistry();
    /**
     * Keys are weakly referenced and the values are plain strings, so holding a name never keeps
     * its listener alive.
     */
    private static final WeakHashMap<Listener, String> cache = new WeakHashMap<>();
    private static final AtomicInteger counter = new AtomicInteger(0);

    private ListenerNameRegistry() {
    }

    public void put(Listener listener, String name) {
        synchronized (this) {
            RuntimeChecks.checkParameterNotNull(listener, "");
            RuntimeChecks.checkParameterNotNull(name, "");
            // A second put for the same listener replaces its name. Two listeners may share a
            // name, and find then returns whichever one the iteration meets first.
            cache.put(listener, name);
        }
    }

    public Listener find(String name) {
        Listener listener;
        synchronized (this) {
            RuntimeChecks.checkParameterNotNull(name, "");
            Set<Map.Entry<Listener, String>> entrySet = cache.entrySet();
            RuntimeChecks.checkValueNotNull(entrySet, "");
            Iterator<Map.Entry<Listener, String>> it = entrySet.iterator();
            Map.Entry<Listener, String> entry;
            // Linear scan over every live entry, so the cost grows with the number of registered
            // listeners.
            while (true) {
                if (!it.hasNext()) {
                    entry = null;
                    break;
                }
                entry = it.next();
                if (RuntimeChecks.isEqual(entry.getValue(), (Object) name)) {
                    break;
                }
            }
            // entry is null only when the scan ran out without a match.
            listener = entry != null ? entry.getKey() : null;
        }
        return listener;
    }

    public String nextName(String prefix) {
        RuntimeChecks.checkParameterNotNull(prefix, "");
        // incrementAndGet makes the first name end in 1: "tab" gives "tab1", then "tab2". The
        // count is shared by all prefixes, so a later "row" call gives "row3".
        return prefix + counter.incrementAndGet();
    }
}
