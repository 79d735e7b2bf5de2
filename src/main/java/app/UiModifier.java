/*
 * Defines a chain of modifiers that can be folded and tested element by element. Identity is the
 * empty chain: folding it returns the initial value, all is true, and then returns the other
 * modifier unchanged. An Element folds by applying the operation once to itself, and then on any
 * non-identity modifier wraps both in a CombinedUiModifier. Node is a separate lifecycle object:
 * it needs a coordinator before attach, and attach, detach and release are guarded by its active
 * flag.
 */
package app;

public interface UiModifier {
    /**
     * Shared empty modifier; then compares against it by reference, so it must stay the single
     * Identity instance.
     */
    Identity IDENTITY = Identity.INSTANCE;

    <R> R foldIn(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation);

    default UiModifier then(UiModifier other) {
        Checks.checkNotNull(other, "");
        // Appending the identity is a no-op, so the receiver is returned instead of a wrapper;
        // a.then(IDENTITY) is a itself.
        if (other == IDENTITY) {
            return this;
        }
        return new CombinedUiModifier(this, other);
    }

    public static final class Identity implements UiModifier {
        static final Identity INSTANCE = new Identity();

        @Override // app.UiModifier
        public <R> R foldIn(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
            Checks.checkNotNull(operation, "");
            return initial;
        }

        @Override // app.UiModifier
        public UiModifier then(UiModifier other) {
            Checks.checkNotNull(other, "");
            return other;
        }

        public String toString() {
            return "Modifier";
        }

        @Override // app.UiModifier
        public boolean all(UnaryFunction<? super Element, Boolean> predicate) {
            Checks.checkNotNull(predicate, "");
            return true;
        }

        private Identity() {
        }
    }

    boolean all(UnaryFunction<? super Element, Boolean> predicate);

    public interface Element extends UiModifier {
        @Override // app.UiModifier
        default <R> R foldIn(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
            Checks.checkNotNull(operation, "");
            return operation.invoke(initial, this);
        }

        @Override // app.UiModifier
        default boolean all(UnaryFunction<? super Element, Boolean> predicate) {
            Checks.checkNotNull(predicate, "");
            // The predicate result is unboxed, so a null Boolean from it throws
            // NullPointerException here.
            return predicate.invoke(this).booleanValue();
        }
    }

    /**
     * Lifecycle holder with links to a parent and a next node, a depth, an int kind set, an
     * attachment and a layout coordinator.
     */
    public static abstract class Node implements NodeSource {
        private int depth;
        private boolean inserted;
        private Node parent;
        private boolean active;
        private LayoutCoordinator coordinator;
        private Node next;
        private boolean done;
        private int kindSet;
        private NodeAttachment file;
        /**
         * Starts as this, so getNode returns the node itself unless the field is reassigned.
         */
        private Node self = this;

        @Override // app.NodeSource
        public final Node getNode() {
            return this.self;
        }

        public final int getDepth() {
            return this.depth;
        }

        public final void setDepth(int i) {
            this.depth = i;
        }

        public final int getKindSet() {
            return this.kindSet;
        }

        public final void setKindSet(int i) {
            this.kindSet = i;
        }

        public final Node getNext() {
            return this.next;
        }

        public final void setNext(Node node) {
            this.next = node;
        }

        public final void setParent(Node node) {
            this.parent = node;
        }

        public final Node getParent() {
            return this.parent;
        }

        public final NodeAttachment getFile() {
            return this.file;
        }

        public final void setFile(NodeAttachment file) {
            this.file = file;
        }

        public final LayoutCoordinator getCoordinator() {
            return this.coordinator;
        }

        public final void setDone(boolean z) {
            this.done = z;
        }

        public final boolean isDone() {
            return this.done;
        }

        public final boolean isInserted() {
            return this.inserted;
        }

        public final void setInserted(boolean z) {
            this.inserted = z;
        }

        public final boolean isActive() {
            return this.active;
        }

        public void setCoordinator(LayoutCoordinator coordinator) {
            this.coordinator = coordinator;
        }

        // A node may only be attached once, and only after it has a coordinator.
        public void attach() {
            // A second attach fails first, then an attach without a coordinator; both throw
            // IllegalStateException before onAttach runs.
            if (!this.active) {
                if (this.coordinator != null) {
                    // The flag is set before onAttach, so the hook already sees the node as
                    // active.
                    this.active = true;
                    onAttach();
                    return;
                }
                throw new IllegalStateException("Check failed.".toString());
            }
            throw new IllegalStateException("Check failed.".toString());
        }

        public void detach() {
            // Mirror of attach: only an active node with a coordinator may detach; onDetach runs
            // while the node still reads as active, and the flag is cleared afterwards.
            if (this.active) {
                if (this.coordinator != null) {
                    onDetach();
                    this.active = false;
                    return;
                }
                throw new IllegalStateException("Check failed.".toString());
            }
            throw new IllegalStateException("Check failed.".toString());
        }

        public void release() {
            // Release needs an active node but leaves the active flag set; only onRelease runs, so
            // detach is still allowed afterwards.
            if (this.active) {
                onRelease();
                return;
            }
            throw new IllegalStateException("Check failed.".toString());
        }

        public final void apply(NullaryFunction<UnitResult> callback) {
            Checks.checkNotNull(callback, "");
            // The callback runs through the owner that NodeLookup resolves for this node rather
            // than being invoked directly.
            NodeLookup.requireOwner(this).invoke(callback);
        }

        /**
         * The three hooks do nothing by default; subclasses override them to react to lifecycle
         * changes.
         */
        public void onAttach() {
        }

        public void onDetach() {
        }

        public void onRelease() {
        }
    }
}
