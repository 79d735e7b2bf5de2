package androidx.compose.ui.focus;

import shared.BoundsLayout;
import shared.BoundsLayoutLocal;
import shared.Checks;
import shared.FocusEventNode;
import shared.FocusEvents;
import shared.FocusSettings;
import shared.FocusSettingsNode;
import shared.FocusStateKind;
import shared.FocusStateView;
import shared.LocalConsumer;
import shared.LocalKey;
import shared.MutableFocusSettings;
import shared.NoArgFunction;
import shared.NodeElement;
import shared.NodeHolder;
import shared.NodeKinds;
import shared.NodeLookup;
import shared.NodeSequence;
import shared.ReadObservation;
import shared.ReadObserver;
import shared.Refs;
import shared.TreeNode;
import shared.UiModifier;
import shared.VoidResult;

public final class FocusTargetModifierNode extends UiModifier.BaseNode implements LocalConsumer, ReadObserver {
    private FocusStateKind focusState;

    public static final class FocusTargetModifierElement extends NodeElement {
        public static final FocusTargetModifierElement INSTANCE = new FocusTargetModifierElement();

        @Override
        public boolean equals(Object obj) {
            return obj == this;
        }

        @Override
        public int hashCode() {
            return 1739042953;
        }

        private FocusTargetModifierElement() {
        }

        public FocusTargetModifierNode createNode() {
            return new FocusTargetModifierNode();
        }

        public FocusTargetModifierNode updateNode(FocusTargetModifierNode focusTargetModifierNode) {
            Checks.checkParameter(focusTargetModifierNode, "");
            return focusTargetModifierNode;
        }

        @Override
        public UiModifier.BaseNode update(UiModifier.BaseNode node) {
            return updateNode((FocusTargetModifierNode) node);
        }

        @Override
        public UiModifier.BaseNode create() {
            return createNode();
        }
    }

    public FocusTargetModifierNode() {
        this.focusState = FocusStateKind.Inactive;
    }

    public final FocusStateView getFocusState() {
        return (FocusStateView) this.focusState;
    }

    public final FocusStateKind getFocusStateKind() {
        return this.focusState;
    }

    public final void setFocusStateKind(FocusStateKind state) {
        Checks.checkParameter(state, "");
        this.focusState = state;
    }

    public final BoundsLayout getBoundsLayout() {
        return (BoundsLayout) readLocal((LocalKey) BoundsLayoutLocal.key());
    }

    @Override
    public void onObservedReadsChanged() {
        FocusStateView previousState = getFocusState();
        invalidateFocus();
        if (!Checks.equal(previousState, getFocusState())) {
            FocusEvents.refresh(this);
        }
    }

    @Override
    public void onDetach() {
        FocusStateView state = getFocusState();
        if (state == FocusStateKind.Active || state == FocusStateKind.Captured) {
            NodeLookup.requireOwner((NodeHolder) this).focusOwner().clearFocus(true);
        } else if (state == FocusStateKind.ActiveParent) {
            scheduleInvalidationForFocusEvents();
            this.focusState = FocusStateKind.Inactive;
        } else if (state == FocusStateKind.Inactive) {
            scheduleInvalidationForFocusEvents();
        }
    }

    // Walks up the ancestor nodes and lets each focus-settings node modify the result,
    // stopping at the nearest focus target above this one.
    public final FocusSettings fetchFocusProperties() {
        MutableFocusSettings properties = new MutableFocusSettings();
        NodeHolder holder = (NodeHolder) this;
        int mask = NodeKinds.mask(2048) | NodeKinds.mask(1024);
        if (!holder.node().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        UiModifier.BaseNode node = holder.node().parent();
        TreeNode layoutNode = NodeLookup.requireLayoutNode(holder);
        while (layoutNode != null) {
            if ((layoutNode.nodes().head().getKindSet() & mask) != 0) {
                while (node != null) {
                    if ((node.nodeKindSet() & mask) != 0) {
                        if ((node.nodeKindSet() & NodeKinds.mask(1024)) != 0) {
                            return (FocusSettings) properties;
                        }
                        if (node instanceof FocusSettingsNode) {
                            ((FocusSettingsNode) node).modifyFocusSettings((FocusSettings) properties);
                        } else {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                    node = node.parent();
                }
            }
            layoutNode = layoutNode.parentNode();
            NodeSequence nodes;
            node = (layoutNode == null || (nodes = layoutNode.nodes()) == null) ? null : nodes.tail();
        }
        return (FocusSettings) properties;
    }

    public final void invalidateFocus() {
        FocusStateView state = getFocusState();
        if (state == FocusStateKind.Active || state == FocusStateKind.Captured) {
            final Refs.ObjectHolder<FocusSettings> propertiesHolder = new Refs.ObjectHolder<>();
            ReadObservation.observeReads(this, new NoArgFunction() {
                @Override
                public Object invoke() {
                    storeFocusProperties();
                    return VoidResult.INSTANCE;
                }

                public final void storeFocusProperties() {
                    propertiesHolder.element = fetchFocusProperties();
                }
            });
            if (propertiesHolder.element == null) {
                Checks.failUninitialized("");
            }
            if (!((FocusSettings) propertiesHolder.element).canFocus()) {
                NodeLookup.requireOwner((NodeHolder) this).focusOwner().clearFocus(true);
            }
        } else if (state != FocusStateKind.ActiveParent) {
            FocusStateKind inactive = FocusStateKind.Inactive;
        }
    }

    // Walks up the ancestor nodes and schedules an invalidation for every focus event node
    // that is not itself a focus target.
    public final void scheduleInvalidationForFocusEvents() {
        NodeHolder holder = (NodeHolder) this;
        int mask = NodeKinds.mask(4096) | NodeKinds.mask(1024);
        if (!holder.node().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        UiModifier.BaseNode node = holder.node().parent();
        TreeNode layoutNode = NodeLookup.requireLayoutNode(holder);
        while (layoutNode != null) {
            if ((layoutNode.nodes().head().getKindSet() & mask) != 0) {
                while (node != null) {
                    if ((node.nodeKindSet() & mask) != 0 && (node.nodeKindSet() & NodeKinds.mask(1024)) == 0) {
                        if (node instanceof FocusEventNode) {
                            NodeLookup.requireOwner(holder).focusOwner().scheduleInvalidation((FocusEventNode) node);
                        } else {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                    node = node.parent();
                }
            }
            layoutNode = layoutNode.parentNode();
            NodeSequence nodes;
            node = (layoutNode == null || (nodes = layoutNode.nodes()) == null) ? null : nodes.tail();
        }
    }
}
