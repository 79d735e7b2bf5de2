/*
 * Abstract per-node tracker that caches integer values keyed by getRequestUrl for its owning
 * fromDescriptor, plus request flags deciding what commit triggers on the owner and its parent.
 * recalculate rebuilds the cache by running a Visitor through the owner and then adding the owner
 * node's own entries. Entries found lower down are carried up to the owner node through
 * mapToParent before being merged. commit and resolveParent work upward through each parent's
 * tracker; subclasses supply entries, position mapping and measurement.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ViewTreeTracker {
    private final fromDescriptor owner;
    /**
     * Set true at construction, by reset and by commit; only recalculate clears it.
     */
    private boolean dirty;
    private boolean parentReadRequested;
    private boolean parentWriteRetained;
    private boolean lateParentWriteRequested;
    private boolean parentWriteRequested;
    private boolean ownerReadRequested;
    private fromDescriptor pendingParent;
    private final Map<getRequestUrl, Integer> cache;

    private ViewTreeTracker(fromDescriptor owner) {
        this.owner = owner;
        this.dirty = true;
        this.cache = new HashMap();
    }

    public ViewTreeTracker(fromDescriptor owner, setProgressTintList marker) {
        this(owner);
    }

    protected abstract Map<getRequestUrl, Integer> collectEntries(isPC node);

    protected abstract long mapToParent(isPC node, long position);

    protected abstract int measure(isPC node, getRequestUrl key);

    /**
     * Static accessors through which the inner Visitor reads another tracker's cache and records
     * into this one.
     */
    public static final Map cacheOf(ViewTreeTracker tracker) {
        return tracker.cache;
    }

    public static final void record(ViewTreeTracker tracker, getRequestUrl key, int value, isPC node) {
        tracker.applyEntry(key, value, node);
    }

    public final fromDescriptor getOwner() {
        return this.owner;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    public final void setParentReadRequested(boolean z) {
        this.parentReadRequested = z;
    }

    public final boolean isParentWriteRetained() {
        return this.parentWriteRetained;
    }

    public final void setParentWriteRetained(boolean z) {
        this.parentWriteRetained = z;
    }

    public final void setParentWriteRequested(boolean z) {
        this.parentWriteRequested = z;
    }

    public final void setOwnerReadRequested(boolean z) {
        this.ownerReadRequested = z;
    }

    public final void setLateParentWriteRequested(boolean z) {
        this.lateParentWriteRequested = z;
    }

    /**
     * parentWriteRetained does not count here, although commit still honours it.
     */
    public final boolean hasChanges() {
        return this.parentReadRequested || this.parentWriteRequested || this.ownerReadRequested || this.lateParentWriteRequested;
    }

    public final boolean hasResolvedParent() {
        resolveParent();
        return this.pendingParent != null;
    }

    /**
     * Picks pendingParent: the owner itself when this tracker has requests; otherwise the parent
     * tracker's pendingParent if that descriptor still has requests. With no parent, the field is
     * left unchanged.
     */
    public final void resolveParent() {
        fromDescriptor resolved;
        if (hasChanges()) {
            resolved = this.owner;
        } else {
            fromDescriptor parent = this.owner.create();
            if (parent == null) {
                return;
            }
            resolved = parent.invokeSuspend().pendingParent;
            // If the parent offers nothing usable, a current pendingParent that is null or still
            // has requests is kept. A stale one is replaced by re-resolving its parent's tracker
            // and taking that tracker's pendingParent, or null.
            if (resolved == null || !resolved.invokeSuspend().hasChanges()) {
                fromDescriptor previous = this.pendingParent;
                if (previous == null || previous.invokeSuspend().hasChanges()) {
                    return;
                }
                fromDescriptor previousParent = previous.create();
                if (previousParent != null) {
                    ViewTreeTracker tracker = previousParent.invokeSuspend();
                    if (tracker != null) {
                        tracker.resolveParent();
                    }
                }
                fromDescriptor updatedParent = previous.create();
                if (updatedParent != null) {
                    ViewTreeTracker tracker = updatedParent.invokeSuspend();
                    if (tracker != null) {
                        resolved = tracker.pendingParent;
                    } else {
                        resolved = null;
                    }
                } else {
                    resolved = null;
                }
            }
        }
        this.pendingParent = resolved;
    }

    public final Map<getRequestUrl, Integer> getCache() {
        return this.cache;
    }

    // Carries the position from the node up to the owner, then merges the result into the cache.
    private final void applyEntry(getRequestUrl key, int value, isPC node) {
        // Example: value 5 starts as position (5, 5). Each step maps it into the parent, and if a
        // node on the way reports the same key with measure 12, the position restarts from (12,
        // 12).
        long position = OffsetKt.create((float) value, (float) value);
        isPC current = node;
        while (true) {
            position = mapToParent(current, position);
            isPC parent = current.getViewModelStore();
            KotlinIntrinsics.create(parent);
            // Stops once the parent is the owner's node, so the owner's own entries are never
            // measured here; recalculate adds them.
            if (KotlinIntrinsics.values(parent, getOwner().valueOf())) {
                break;
            } else if (collectEntries(parent).containsKey(key)) {
                int measure = measure(parent, key);
                position = OffsetKt.create((float) measure, (float) measure);
            }
            current = parent;
        }
        // Whether the key is an onLayout selects which of two read-outs of the final position
        // becomes the stored value.
        int valueOf = key instanceof onLayout ? setTextScaleX.valueOf(setRetryPolicy.read(position)) : setTextScaleX.valueOf(setRetryPolicy.IconCompatParcelizer(position));
        Map<getRequestUrl, Integer> map = this.cache;
        // A first value for a key is stored as is; a repeat is combined with the stored one
        // through JsonArrayRequest.create(key, old, new).
        map.put(key, map.containsKey(key) ? Integer.valueOf(JsonArrayRequest.create(key, ((Number) setOnItemClickListener.values(cacheOf(this), key)).intValue(), valueOf)) : Integer.valueOf(valueOf));
    }

    public final void recalculate() {
        // Clearing first keeps earlier passes out of the merge. The owner's entries are put last
        // and replace any merged value for the same key.
        this.cache.clear();
        getOwner().create(new Visitor());
        this.cache.putAll(collectEntries(getOwner().valueOf()));
        this.dirty = false;
    }

    public final void reset() {
        this.dirty = true;
        this.parentReadRequested = false;
        this.parentWriteRequested = false;
        this.parentWriteRetained = false;
        this.ownerReadRequested = false;
        this.lateParentWriteRequested = false;
        this.pendingParent = null;
    }

    /**
     * Triggers the parent and owner calls the flags ask for, then repeats on the parent's tracker,
     * so dirty is set on each tracker up to a descriptor with no parent. Flags stay set here; only
     * reset clears them.
     */
    public final void commit() {
        this.dirty = true;
        fromDescriptor parent = this.owner.create();
        if (parent != null) {
            // A read request wins over the write flags for the first parent call;
            // lateParentWriteRequested can still add a write after the owner's read.
            if (this.parentReadRequested) {
                parent.read();
            } else if (this.parentWriteRequested || this.parentWriteRetained) {
                parent.write();
            }
            if (this.ownerReadRequested) {
                this.owner.read();
            }
            if (this.lateParentWriteRequested) {
                parent.write();
            }
            parent.invokeSuspend().commit();
        }
    }

    final class Visitor extends setProgressDrawableTiled implements animateTransform {
        Visitor() {
            super(1);
        }

        @Override
        public Object invoke(Object descriptor) {
            visit((fromDescriptor) descriptor);
            return setCertificate.values;
        }

        public final void visit(fromDescriptor descriptor) {
            KotlinIntrinsics.values(descriptor, "");
            if (descriptor.MediaBrowserCompatCustomActionResultReceiver()) {
                // A dirty child tracker triggers descriptor.IconCompatParcelizer() before its
                // cache is read.
                if (descriptor.invokeSuspend().isDirty()) {
                    descriptor.IconCompatParcelizer();
                }
                for (Map.Entry entry : (Set<Map.Entry>) cacheOf(descriptor.invokeSuspend()).entrySet()) {
                    getRequestUrl key = (getRequestUrl) entry.getKey();
                    record(ViewTreeTracker.this, key, ((Number) entry.getValue()).intValue(), descriptor.valueOf());
                }
                isPC current = descriptor.valueOf();
                // Walks the nodes between the child's node and the owner's node, recording each
                // entry every intermediate node reports at its measured value.
                while (true) {
                    isPC node = current.getViewModelStore();
                    KotlinIntrinsics.create(node);
                    if (KotlinIntrinsics.values(node, ViewTreeTracker.this.getOwner().valueOf())) {
                        return;
                    }
                    Set<getRequestUrl> keySet = ViewTreeTracker.this.collectEntries(node).keySet();
                    ViewTreeTracker tracker = ViewTreeTracker.this;
                    for (getRequestUrl key : keySet) {
                        record(tracker, key, tracker.measure(node, key), node);
                    }
                    current = node;
                }
            }
        }
    }
}
