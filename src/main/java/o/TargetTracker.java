/*
 * Keeps a weakly held set of DistanceMatrix objects and forwards dispatch, write and read calls to
 * each registered one. Each forwarding loop iterates over the list from
 * SnapshotLists.invoke(references) rather than over the set itself. invoke registers,
 * valueOf(matrix) unregisters, and valueOf() drops every entry.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class TargetTracker implements EventCallbacks {
    // Weakly held, so registered entries can still be collected.
    private final Set<DistanceMatrix<?>> references = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Because references is a set, registering the same object twice keeps one entry, and that
     * object receives one call per broadcast.
     */
    public void invoke(DistanceMatrix<?> apiCallManager) {
        references.add(apiCallManager);
    }

    public void valueOf(DistanceMatrix<?> apiCallManager) {
        references.remove(apiCallManager);
    }

    @Override
    public void dispatch() {
        for (DistanceMatrix matrix : SnapshotLists.invoke(references)) {
            matrix.dispatch();
        }
    }

    @Override
    public void write() {
        for (DistanceMatrix matrix : SnapshotLists.invoke(references)) {
            matrix.write();
        }
    }

    @Override
    public void read() {
        for (DistanceMatrix matrix : SnapshotLists.invoke(references)) {
            matrix.read();
        }
    }

    public List<DistanceMatrix<?>> values() {
        return SnapshotLists.invoke(references);
    }

    public void valueOf() {
        references.clear();
    }
}
