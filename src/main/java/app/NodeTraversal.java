/*
 * Searches a tree of layout nodes, each owning a chain of modifier nodes, for nodes whose kind
 * bitmask shares a bit with a given mask. The downward search follows child links inside one
 * chain. The upward searches climb parent links in the current chain, then jump to the tail of the
 * parent layout node's chain. They skip scanning any chain whose head kind set lacks the mask. The
 * require helpers resolve a holder's node through its coordinator and throw when a link is absent.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class NodeTraversal {
    /**
     * Delegates to dispatchAncestors, which pushes the chain heads of the node's child layout
     * nodes, not of its ancestors.
     */
    public static final void visitAncestors(final GrowableVector<UiModifier.Node> vector, final UiModifier.Node node) {
        dispatchAncestors(vector, node);
    }

    /**
     * The first child's getKindSet serves as a filter: if it shares no bit with mask, null is
     * returned without walking. Otherwise the nearest child whose own kind set matches is
     * returned. Example: with mask 0b100 and children whose own sets are 0b001 then 0b110, the
     * second child is returned.
     */
    public static final UiModifier.Node firstWithMask(final NodeHolder holder, final int mask) {
        NullChecks.checkParameterIsNotNull(holder, "");
        if (holder.getNode().getChild() == null) {
            return null;
        }
        if ((holder.getNode().getChild().getKindSet() & mask) == 0x0) {
            return null;
        }
        for (UiModifier.Node child = holder.getNode().getChild(); child != null; child = child.getChild()) {
            if ((child.getOwnKindSet() & mask) != 0x0) {
                return child;
            }
        }
        return null;
    }

    /**
     * Collects every ancestor modifier node whose own kind set overlaps mask, nearest first,
     * crossing layout node boundaries. It returns null rather than an empty list when nothing
     * matches, and throws IllegalStateException if the holder's node is not attached.
     */
    public static final List<UiModifier.Node> allWithMask(final NodeHolder holder, final int mask) {
        NullChecks.checkParameterIsNotNull(holder, "");
        if (!holder.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        UiModifier.Node node = holder.getNode().getParent();
        LayoutTreeNode layoutNode = requireLayoutNode(holder);
        List<UiModifier.Node> list = null;
        // For each layout node, the chain is scanned only when its head's kind set overlaps mask.
        // The walk then moves to the parent layout node and restarts from its chain's tail, or
        // sets node to null once the root is passed.
        while (layoutNode != null) {
            if ((layoutNode.getNodes().getHead().getKindSet() & mask) != 0x0) {
                for (; node != null; node = node.getParent()) {
                    if ((node.getOwnKindSet() & mask) != 0x0) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(node);
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                final ModifierNodeChain nodes = layoutNode.getNodes();
                if (nodes != null) {
                    node = nodes.getTail();
                    continue;
                }
            }
            node = null;
        }
        return list;
    }

    /**
     * Follows the same upward walk as allWithMask but stops at the first match, returning null
     * once the root layout node has been passed.
     */
    public static final UiModifier.Node firstInHierarchy(final NodeHolder holder, final int mask) {
        NullChecks.checkParameterIsNotNull(holder, "");
        if (!holder.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        UiModifier.Node node = holder.getNode().getParent();
        LayoutTreeNode layoutNode = requireLayoutNode(holder);
        while (layoutNode != null) {
            if ((layoutNode.getNodes().getHead().getKindSet() & mask) != 0x0) {
                for (; node != null; node = node.getParent()) {
                    if ((node.getOwnKindSet() & mask) != 0x0) {
                        return node;
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            UiModifier.Node tail;
            if (layoutNode != null) {
                final ModifierNodeChain nodes = layoutNode.getNodes();
                if (nodes != null) {
                    tail = nodes.getTail();
                }
                else {
                    tail = null;
                }
            }
            else {
                tail = null;
            }
            node = tail;
        }
        return null;
    }

    // Adds the head node of every child layout node, starting from the last child.
    private static final void dispatchAncestors(final GrowableVector<UiModifier.Node> vector, final UiModifier.Node node) {
        // The node is cast to NodeHolder, so it must implement that type to reach its layout node.
        final GrowableVector<LayoutTreeNode> children = requireLayoutNode((NodeHolder) node).getChildren();
        int index = children.getSize();
        if (index > 0) {
            index--;
            final Object[] content = children.getContent();
            // Reads the backing array directly. With size 3, this adds content[2], content[1],
            // then content[0], and with size 0 it adds nothing.
            do {
                vector.add(((LayoutTreeNode) content[index]).getNodes().getHead());
            } while (--index >= 0);
        }
    }

    public static final boolean hasMask(final NodeHolder holder, final int mask) {
        NullChecks.checkParameterIsNotNull(holder, "");
        // Tests the node's getKindSet, not getOwnKindSet. For example, kind set 0b0110 with mask
        // 0b0100 gives true.
        return (holder.getNode().getKindSet() & mask) != 0x0;
    }

    /**
     * Returns the node's coordinator, stepping to the wrapped coordinator when the holder is that
     * coordinator's tail and the mask asks to include self in traversal. Both coordinators are
     * null-checked.
     */
    public static final LayoutCoordinator requireCoordinator(final NodeHolder holder, final int mask) {
        NullChecks.checkParameterIsNotNull(holder, "");
        LayoutCoordinator coordinator = holder.getNode().getCoordinator();
        NullChecks.checkNotNull(coordinator);
        if (coordinator.getTail() == holder && NodeKindFlags.includeSelfInTraversal(mask)) {
            coordinator = coordinator.getWrapped();
            NullChecks.checkNotNull(coordinator);
        }
        return coordinator;
    }

    public static final LayoutTreeNode requireLayoutNode(final NodeHolder holder) {
        NullChecks.checkParameterIsNotNull(holder, "");
        // With no coordinator, no layout node can be reached, so IllegalStateException is thrown.
        final LayoutCoordinator coordinator = holder.getNode().getCoordinator();
        if (coordinator != null) {
            return coordinator.getLayoutNode();
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public static final LayoutOwner requireOwner(final NodeHolder holder) {
        NullChecks.checkParameterIsNotNull(holder, "");
        // Throws IllegalStateException when the layout node has no owner.
        final LayoutOwner owner = requireLayoutNode(holder).getOwner();
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }
}
