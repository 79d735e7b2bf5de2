/*
 * Implements a lock-free doubly linked list node whose _next holds one of three things: a
 * successor node, a Removed marker wrapping the successor, or an OpDescriptor for an operation in
 * progress. Readers reach _next through getNextRaw, which first helps any pending descriptor
 * finish. Insertions publish with a CAS on _next, and back links in _prev are repaired afterwards
 * by correctPrev, so _prev can lag behind. findPrevOp walks forward from _prev to the true
 * predecessor, unlinking removed nodes it passes. A node whose _next is itself counts as empty.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LinkedListNode {
    private static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(o.LinkedListNode.class, Object.class, "_next");
    private static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(o.LinkedListNode.class, Object.class, "_prev");
    private static final AtomicReferenceFieldUpdater removedUpdater = AtomicReferenceFieldUpdater.newUpdater(o.LinkedListNode.class, Object.class, "_removedRef");



    /**
     * Starts as a self-loop, so a fresh node reads as empty and not removed.
     */
    private volatile Object _next = this;

    private volatile Object _prev = this;

    /**
     * Caches the Removed marker that wraps this node, filled by getOrCreateRemoved; a predecessor
     * stores that marker in its own _next when it removes itself.
     */
    private volatile Object _removedRef;

    public static final AtomicReferenceFieldUpdater getNextUpdater() {
        return nextUpdater;
    }

    /**
     * Calls handler.correctPrev(prevOp), which points prevOp's _prev at handler only while
     * handler's _next is still prevOp.
     */
    public static final void correctPrev(LinkedListNode handler, LinkedListNode prevOp) {
        handler.correctPrev(prevOp);
    }

    /**
     * The cache is published with lazySet rather than CAS, so racing callers may each build a
     * marker; every one of them wraps this same node.
     */
    private final o.Removed getOrCreateRemoved() {
        AtomicReferenceFieldUpdater updater = removedUpdater;
        o.Removed prevRemoved = (o.Removed) updater.get(this);
        if (prevRemoved == null) {
            prevRemoved = new o.Removed(this);
            updater.lazySet(this, prevRemoved);
        }
        return prevRemoved;
    }

    

    public boolean isRemoved() {
        return getNextRaw() instanceof o.Removed;
    }

    /**
     * Calls perform on each OpDescriptor found in _next until _next holds a node or a Removed
     * marker, so callers never see an operation in progress.
     */
    public final Object getNextRaw() {
        Object r;
        AtomicReferenceFieldUpdater updater = nextUpdater;
        while (true) {
            r = updater.get(this);
            if (!(r instanceof OpDescriptor)) {
                break;
            }
            ((OpDescriptor) r).perform(this);
        }
        return r;
    }

    public final LinkedListNode nextNode() {
        return LinkedListUtils.unwrap(getNextRaw());
    }

    /**
     * findPrevOp returns null once this node is removed; the fallback then follows raw _prev links
     * past removed nodes.
     */
    public final LinkedListNode prevNode() {
        LinkedListNode prev = findPrevOp((OpDescriptor) null);
        if (prev == null) {
            prev = findActivePrev((LinkedListNode) prevUpdater.get(this));
        }
        return prev;
    }

    private final LinkedListNode findActivePrev(LinkedListNode prev) {
        while (prev.isRemoved()) {
            prev = (LinkedListNode) prevUpdater.get(prev);
        }
        return prev;
    }

    

    /**
     * The new node's own links are set before the CAS publishes it. The CAS only succeeds while
     * this head's _next is still itself, and a non-empty read returns false without retrying.
     * After success, node.correctPrev(this) points this head's _prev at node.
     */
    public final boolean addOneIfEmpty(LinkedListNode node) {
        prevUpdater.lazySet(node, this);
        nextUpdater.lazySet(node, this);
        do {
            if (getNextRaw() != this) {
                return false;
            }
        } while (!nextUpdater.compareAndSet(this, this, node));
        node.correctPrev(this);
        return true;
    }

    /**
     * Returns 0 when _next no longer equals next, in which case the caller must re-read and retry.
     * Otherwise it installs atomicOp as a descriptor in _next and returns 1 if prepare yields
     * null, 2 otherwise. Readers that meet the descriptor in getNextRaw help complete it.
     */
    public final int tryCondAddNext(LinkedListNode node, LinkedListNode next, AtomicOp atomicOp) {
        prevUpdater.lazySet(node, this);
        AtomicReferenceFieldUpdater updater = nextUpdater;
        updater.lazySet(node, next);
        atomicOp.affected = next;
        if (!updater.compareAndSet(this, next, atomicOp)) {
            return 0;
        }
        return atomicOp.prepare(this) == null ? 1 : 2;
    }

    public boolean isEmpty() {
        return getNextRaw() == this;
    }

    /**
     * Returns the successor when this node is already removed, and this itself when the node is
     * self-linked. It returns null when this call marks the node removed: the CAS swaps the
     * successor for the successor's Removed marker, then findPrevOp on the successor unlinks this
     * node from its predecessor.
     */
    public final LinkedListNode getNextAlive() {
        Object next;
        LinkedListNode node;
        o.Removed removed;
        do {
            next = getNextRaw();
            if (next instanceof o.Removed) {
                return ((o.Removed) next).ref;
            }
            if (next == this) {
                return (LinkedListNode) next;
            }
            o.Checks.requireNotNull(next, "");
            node = (LinkedListNode) next;
            removed = node.getOrCreateRemoved();
        } while (!nextUpdater.compareAndSet(this, next, removed));
        node.findPrevOp((OpDescriptor) null);
        return null;
    }

    /**
     * Called on the predecessor: retries the CAS on next's _prev until it points here, but gives
     * up once this node's _next stops being next. If this node was removed in the meantime,
     * next.findPrevOp skips past it.
     */
    private final void correctPrev(LinkedListNode next) {
        AtomicReferenceFieldUpdater updater = prevUpdater;
        LinkedListNode oldPrev;
        do {
            oldPrev = (LinkedListNode) updater.get(next);
            if (getNextRaw() != next) {
                return;
            }
        } while (!prevUpdater.compareAndSet(next, oldPrev, this));
        if (isRemoved()) {
            next.findPrevOp((OpDescriptor) null);
        }
    }

    // Walks back to the live predecessor, unlinking removed nodes on the way.
    private final LinkedListNode findPrevOp(OpDescriptor op) {
        retry:
        while (true) {
            // Each retry restarts from the current _prev. current walks forward from there, and
            // last trails one step behind so that a removed current can be unlinked from it.
            LinkedListNode prev = (LinkedListNode) prevUpdater.get(this);
            LinkedListNode current = prev;
            while (true) {
                LinkedListNode last = null;
                while (true) {
                    Object next = nextUpdater.get(current);
                    // Reaching this node means current is its live predecessor; _prev is updated
                    // by CAS only if it lagged.
                    if (next == this) {
                        if (prev == current) {
                            return current;
                        }
                        if (!prevUpdater.compareAndSet(this, prev, current)) {
                            continue retry;
                        }
                        return current;
                    }
                    // A removed node has no live predecessor to report.
                    if (isRemoved()) {
                        return null;
                    }
                    // When the caller's own op already sits in current's _next, current is the
                    // predecessor being looked for.
                    if (next == op) {
                        return current;
                    }
                    if (next instanceof OpDescriptor) {
                        ((OpDescriptor) next).perform(current);
                        continue retry;
                    }
                    // Example: with _prev = A, A.next = B and B.next = Removed(this), current
                    // moves to B with last = A. The CAS sets A.next to this, current goes back to
                    // A, and the next pass returns A.
                    if (next instanceof o.Removed) {
                        if (last != null) {
                            if (!nextUpdater.compareAndSet(last, current, ((o.Removed) next).ref)) {
                                continue retry;
                            }
                            current = last;
                            break;
                        }
                        // With no trailing node known, step back along current's _prev to reach an
                        // earlier node.
                        current = (LinkedListNode) prevUpdater.get(current);
                        continue;
                    }
                    o.Checks.requireNotNull(next, "");
                    last = current;
                    current = (LinkedListNode) next;
                }
            }
        }
    }

    @Override
    public String toString() {
        return new o.LinkedListNode$ClassSimpleName(this) + "@" + DebugStrings.hexHash(this);
    }

    /**
     * Descriptor for a conditional insertion: affected holds the successor that the descriptor
     * replaced, and next the node written in on success.
     */
    public abstract static class AtomicOp extends AtomicDesc {
        public LinkedListNode affected;

        public final LinkedListNode next;

        @Override
        public void complete(Object affected2, Object failure) {
            completeAffected((LinkedListNode) affected2, failure);
        }

        public AtomicOp(LinkedListNode next2) {
            this.next = next2;
        }

        /**
         * On success, swaps the descriptor in affected2's _next for next, then points the old
         * successor's _prev at next. On failure, it restores affected instead and stops there.
         */
        public void completeAffected(LinkedListNode affected2, Object failure) {
            boolean success = failure == null;
            LinkedListNode updateNode = success ? this.next : this.affected;
            if (updateNode == null || !LinkedListNode.getNextUpdater().compareAndSet(affected2, this, updateNode) || !success) {
                return;
            }
            LinkedListNode nextNode = this.next;
            LinkedListNode linkedListNode = this.affected;
            o.Checks.requireResult(linkedListNode);
            LinkedListNode.correctPrev(nextNode, linkedListNode);
        }
    }
}
