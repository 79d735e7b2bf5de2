/*
 * Works out focus states over a tree of Compose modifier nodes and passes them to listeners.
 * values searches downward from a listener's node and returns the first FocusTargetModifierNode
 * state that is Active, ActiveParent or Captured, or Inactive when none qualifies. valueOf walks
 * upward from a focus target through parent layouts and gives each listener it meets the state
 * values computes for it. The walk stops at the next node whose own kinds include the 1024 bit.
 * Both methods require the starting node to be attached and otherwise throw IllegalStateException.
 */
package o;

import androidx.compose.ui.focus.FocusTargetModifierNode;

public final class FocusEventNodes {
    public static final class values {
        public static final int[] $SwitchMap$o$hasHadResponseDelivered;

        // Maps each state's ordinal to its switch case.
        static {
            // Ordinals whose assignment is skipped stay 0, which matches no case, so those states
            // fall to default.
            int[] map = new int[hasHadResponseDelivered.values().length];
            try {
                map[hasHadResponseDelivered.Active.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                map[hasHadResponseDelivered.ActiveParent.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                map[hasHadResponseDelivered.Captured.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                map[hasHadResponseDelivered.Inactive.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$o$hasHadResponseDelivered = map;
        }
    }

    public static final notifyListenerResponseReceived values(getErrorListener listener) {
        KotlinIntrinsics.values(listener, "");
        createEvent event = (createEvent) listener;
        int mask = setCodeIdentifier.valueOf(1024);
        if (!event.write().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Stack of pending nodes, starting with room for 16; the entry at index size minus one,
        // the most recently pushed, is read next.
        ArrayVector stack = new ArrayVector<>(new getCurrentRetryCount.valueOf[16], 0);
        getCurrentRetryCount.valueOf first = event.write().valueOf();
        // When the starting chain has no first node, deepMerge.invoke pushes entries from the
        // starting node itself; otherwise that first node is pushed directly.
        if (first == null) {
            deepMerge.invoke(stack, event.write());
        } else {
            stack.values(first);
        }
        while (stack.isNotEmpty()) {
            getCurrentRetryCount.valueOf node = (getCurrentRetryCount.valueOf) stack.invoke(stack.invokeSuspend() - 1);
            // getKindSet is checked here rather than getOwnKindSet; when it lacks the mask bit,
            // the chain is skipped and deepMerge.invoke pushes further entries instead.
            if ((node.getKindSet() & mask) == 0) {
                deepMerge.invoke(stack, node);
                continue;
            }
            // Along the chain, the first node whose own kinds hit the mask ends the walk. It
            // returns only if it is a target in Active, ActiveParent or Captured; otherwise the
            // break moves on to the next stack entry, so an Inactive target does not end the
            // search.
            for (; node != null; node = node.valueOf()) {
                if ((node.getOwnKindSet() & mask) != 0) {
                    if (node instanceof FocusTargetModifierNode) {
                        hasHadResponseDelivered state = ((FocusTargetModifierNode) node).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        switch (values.$SwitchMap$o$hasHadResponseDelivered[state.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                return state;
                            default:
                                break;
                        }
                    }
                    break;
                }
            }
        }
        // Reached once the stack is empty and no qualifying target was found.
        return hasHadResponseDelivered.Inactive;
    }

    public static final void valueOf(FocusTargetModifierNode focusTargetModifierNode) {
        KotlinIntrinsics.values(focusTargetModifierNode, "");
        createEvent event = (createEvent) focusTargetModifierNode;
        // Nodes carrying either kind bit are examined, but only the 1024 bit decides where the
        // walk stops.
        int mask = setCodeIdentifier.valueOf(4096) | setCodeIdentifier.valueOf(1024);
        if (!event.write().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Starting at the parent keeps the walk from stopping at the target's own node, which
        // carries the 1024 bit.
        getCurrentRetryCount.valueOf node = event.write().getParent();
        notify ancestor = deepMerge.valueOf(event);
        while (ancestor != null) {
            // The chain is scanned only when the ancestor's head node reports a mask bit in its
            // kind set; otherwise that ancestor is passed over.
            if ((ancestor.getSavedStateRegistry().invoke().getKindSet() & mask) != 0) {
                for (; node != null; node = node.getParent()) {
                    if ((node.getOwnKindSet() & mask) != 0) {
                        if ((setCodeIdentifier.valueOf(1024) & node.getOwnKindSet()) != 0) {
                            return;
                        }
                        // A masked node without the 1024 bit must be a getErrorListener; anything
                        // else throws IllegalStateException.
                        if (!(node instanceof getErrorListener)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        getErrorListener listener = (getErrorListener) node;
                        // Each listener receives the state recomputed by values from its own
                        // position, not the starting target's state.
                        listener.invokeSuspend(values(listener));
                    }
                }
            }
            // Moving to the parent layout resets node to that layout's read() node; with no parent
            // or no registry, node becomes null and the loop ends.
            ancestor = ancestor.getParentLayout();
            if (ancestor != null) {
                getLoadAddress savedStateRegistry = ancestor.getSavedStateRegistry();
                if (savedStateRegistry != null) {
                    node = savedStateRegistry.read();
                    continue;
                }
            }
            node = null;
        }
    }
}
