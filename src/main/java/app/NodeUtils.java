/*
 * Static helpers over a non-null ViewNodeSource: one reports whether its node is active, and the
 * other looks up the required node of kind 16 and casts it to NodeHandle.
 */
package app;

public final class NodeUtils {
    public static final boolean isEnabled(ViewNodeSource source) {
        Checks.checkNotNull(source, "");
        return source.getNode().isActive();
    }

    public static final NodeHandle getView(ViewNodeSource source) {
        Checks.checkNotNull(source, "");
        return (NodeHandle) NodeLookup.requireOfKind((NodeSource) source, NodeKind.of(16));
    }
}
