/*
 * Static helpers over a tree of notify nodes. findBridge and findActiveBridge walk the linked
 * chain from a node's savedStateRegistry for a getNativeBridge whose kind mask contains the bit
 * from setCodeIdentifier.valueOf(8). collectBridges gathers such bridges from descendants, and
 * findAncestor climbs parent links. The remaining methods map a setToolTipMode to a fromString, or
 * to its index shifted by a fixed billion offset.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNodeKt {
    public static final fromString fromMode(setToolTipMode mode) {
        return lookupFromString(mode);
    }

    public static final int shiftedByOneBillion(setToolTipMode mode) {
        return addOneBillion(mode);
    }

    public static final int shiftedByTwoBillion(setToolTipMode mode) {
        return addTwoBillion(mode);
    }

    public static final getNativeBridge findBridge(notify notify) {
        KotlinIntrinsics.values(notify, "");
        getLoadAddress savedStateRegistry = notify.getSavedStateRegistry();
        int mask = setCodeIdentifier.valueOf(8);
        // If the registry's aggregate mask lacks the bit, the chain is not walked at all.
        if ((getLoadAddress.invokeSuspend(savedStateRegistry) & mask) != 0) {
            for (getCurrentRetryCount.valueOf node = savedStateRegistry.invoke(); node != null; node = node.valueOf()) {
                if ((node.kindMask() & mask) != 0 && (node instanceof getNativeBridge)) {
                    return (getNativeBridge) node;
                }
                // The walk stops as soon as a node's childKindMask lacks the bit, even if nodes
                // further along would match.
                if ((node.childKindMask() & mask) == 0) {
                    break;
                }
            }
        }
        return null;
    }

    public static final getNativeBridge findActiveBridge(notify notify) {
        KotlinIntrinsics.values(notify, "");
        getLoadAddress savedStateRegistry = notify.getSavedStateRegistry();
        int mask = setCodeIdentifier.valueOf(8);
        if ((getLoadAddress.invokeSuspend(savedStateRegistry) & mask) != 0) {
            for (getCurrentRetryCount.valueOf node = savedStateRegistry.invoke(); node != null; node = node.valueOf()) {
                if ((node.kindMask() & mask) != 0 && (node instanceof getNativeBridge)) {
                    // Unlike findBridge, a matching bridge whose state() check is false is
                    // skipped, and the walk continues past it.
                    if (((getNativeBridge) node).state().invokeSuspend()) {
                        return (getNativeBridge) node;
                    }
                }
                if ((node.childKindMask() & mask) == 0) {
                    break;
                }
            }
        }
        return null;
    }

    // Starts from a new list when bit 0 of defaults is set.
    static List collectBridgesOrNew(notify notify, List list, int defaults, Object marker) {
        // For example, defaults 1 starts from a fresh ArrayList, while defaults 0 appends to the
        // list passed in.
        return collectBridges(notify, (defaults & 1) != 0 ? (List) new ArrayList() : list);
    }

    /**
     * Depth-first over the children. A child with its own bridge contributes that bridge, and its
     * subtree is not searched, while a child without one is recursed into. Everything is appended
     * to the same list, which is also returned, so with zero children the list comes back
     * unchanged.
     */
    static final List<getNativeBridge> collectBridges(notify notify, List<getNativeBridge> list) {
        SidecarCompatDistinctSidecarElementCallback<notify> children = notify.onCreate();
        int count = children.invokeSuspend();
        if (count > 0) {
            Object[] items = children.values();
            int i = 0;
            // A do-while is safe here because count > 0 was checked above, so items[0] exists.
            do {
                notify child = (notify) items[i];
                getNativeBridge bridge = findBridge(child);
                if (bridge != null) {
                    list.add(bridge);
                } else {
                    collectBridges(child, list);
                }
                i++;
            } while (i < count);
        }
        return list;
    }

    public static final notify findAncestor(notify notify, animateTransform<? super notify, Boolean> predicate) {
        KotlinIntrinsics.values(notify, "");
        KotlinIntrinsics.values(predicate, "");
        // Starts at the parent, so the node itself is never tested. Returns the nearest matching
        // ancestor, or null once the root has been passed.
        for (notify ancestor = notify.parent(); ancestor != null; ancestor = ancestor.parent()) {
            if (predicate.invoke(ancestor).booleanValue()) {
                return ancestor;
            }
        }
        return null;
    }

    private static final fromString lookupFromString(setToolTipMode mode) {
        return setMessengerPageId.invokeSuspend(mode.source(), Messenger.Defaults.value());
    }

    private static final int addTwoBillion(setToolTipMode mode) {
        // int addition wraps, so any index above 147483647 gives a negative result.
        return mode.index() + 2000000000;
    }

    private static final int addOneBillion(setToolTipMode mode) {
        // Wraps negative for indexes above 1147483647.
        return mode.index() + 1000000000;
    }
}
