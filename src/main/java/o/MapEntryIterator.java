/*
 * Iterates a ConstraintTrackingWorker map through the parent's per-level positions and records the
 * key of each returned element so remove() can delete it. The map's read() value serves as a
 * modification stamp: next() fails fast when it differs, and remove() and replaceValue() refresh
 * it after their own changes. After a change while elements remain, rehash walks from the root to
 * the next key so iteration resumes there.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class MapEntryIterator<K, V, T> extends MavericksLifecycleAwareFlowKtstartedChannelobserver1<K, V, T> implements Iterator<T>, setCompoundDrawableTintMode {
    private K currentKey;
    private boolean canRemove;
    private final ConstraintTrackingWorker<K, V> map;
    private int modCount;

    public MapEntryIterator(ConstraintTrackingWorker<K, V> map, AsyncCache<K, V, T>[] caches) {
        super(map.IconCompatParcelizer(), caches);
        KotlinIntrinsics.values(map, "");
        KotlinIntrinsics.values(caches, "");
        this.map = map;
        this.modCount = map.read();
    }

    @Override // java.util.Iterator
    public T next() {
        checkModCount();
        // The key must be read before super.next() advances the position.
        this.currentKey = invokeSuspend();
        this.canRemove = true;
        return super.next();
    }

    @Override // java.util.Iterator
    public void remove() {
        checkCanRemove();
        if (hasNext()) {
            // The next key is captured before removal because the removal can reshape the nodes
            // the positions point into.
            K nextKey = invokeSuspend();
            Map map = this.map;
            K key = this.currentKey;
            setTransformationMethod.invokeSuspend(map).remove(key);
            rehash(nextKey != null ? nextKey.hashCode() : 0, this.map.IconCompatParcelizer(), nextKey, 0);
        } else {
            Map map = this.map;
            K key = this.currentKey;
            setTransformationMethod.invokeSuspend(map).remove(key);
        }
        this.currentKey = null;
        this.canRemove = false;
        // Resyncing the stamp keeps this iterator's own removal from tripping checkModCount on the
        // next call.
        this.modCount = this.map.read();
    }

    public final void replaceValue(K k, V v) {
        // Absent keys are ignored, so replaceValue never adds entries.
        if (!this.map.containsKey(k)) {
            return;
        }
        if (hasNext()) {
            K nextKey = invokeSuspend();
            this.map.put(k, v);
            rehash(nextKey != null ? nextKey.hashCode() : 0, this.map.IconCompatParcelizer(), nextKey, 0);
        } else {
            this.map.put(k, v);
        }
        this.modCount = this.map.read();
    }

    // Walks down from the given level again so the iterator points at the given key after the map changed.
    private final void rehash(int i, AsyncCacheOnGetCompleteCallback<?, ?> callback, K k, int i2) {
        // The shift grows by 5 per level: level 0 uses 0 and level 6 uses 30; at level 7 the shift
        // is 35, past 30, so the node is scanned element by element until its key equals k.
        int i3 = i2 * 5;
        if (i3 > 30) {
            create()[i2].invoke(callback.values(), callback.values().length, 0);
            while (!KotlinIntrinsics.values(create()[i2].valueOf(), k)) {
                create()[i2].IconCompatParcelizer();
            }
            create(i2);
            return;
        }
        int mask = 1 << getNonBlockingExecutor.invoke(i, i3);
        // If the bit is set, the key sits in this node at keyIndex; otherwise the walk enters the
        // child at childIndex and repeats one level deeper.
        if (callback.invokeSuspend(mask)) {
            int keyIndex = callback.valueOf(mask);
            create()[i2].invoke(callback.values(), callback.invokeSuspend() * 2, keyIndex);
            create(i2);
        } else {
            int childIndex = callback.values(mask);
            AsyncCacheOnGetCompleteCallback<?, ?> child = callback.create(childIndex);
            create()[i2].invoke(callback.values(), callback.invokeSuspend() * 2, childIndex);
            rehash(i, child, k, i2 + 1);
        }
    }

    private final void checkCanRemove() {
        // remove() is allowed once per next(), because canRemove is cleared after each removal.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
    }

    private final void checkModCount() {
        if (this.map.read() != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }
}
