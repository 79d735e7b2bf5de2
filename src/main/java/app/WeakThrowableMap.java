/*
 * Keeps one list of throwables for each throwable, storing keys that are registered on a reference
 * queue. get first removes the keys that the queue hands back, then returns the stored list or
 * installs a new one.
 */
package app;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class WeakThrowableMap {
    private final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public final List<Throwable> get(Throwable throwable, boolean flag) {
        ReferenceQueue<Throwable> queue = this.referenceQueue;
        while (true) {
            Reference poll = queue.poll();
            if (poll != null) {
                // drop entries whose throwable has been collected
                this.map.remove(poll);
            } else {
                List<Throwable> list = this.map.get(new WeakThrowableKey(throwable, null));
                if (list != null) {
                    return list;
                }
                Vector<Throwable> vector = new Vector<>(2);
                // If another thread stored a list first, putIfAbsent returns it, so that list is
                // used and this Vector is dropped.
                List<Throwable> list2 = this.map.putIfAbsent(new WeakThrowableKey(throwable, this.referenceQueue), vector);
                return list2 == null ? vector : list2;
            }
        }
    }
}
