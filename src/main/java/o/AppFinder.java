/*
 * Finds the app entry for a create event by walking the node chain that starts at the event tree's
 * root. It returns null if the root is missing, if the root's kind set lacks the app bits, or if a
 * barrier flag appears before any app flag.
 */
package o;

public final class AppFinder {

    public static final AppEntry find(CreateEvent event) {
        return findApp(event);
    }

    private static final AppEntry findApp(CreateEvent event) {
        int appKindMask = BitUtil.bitMask(4);
        int cmAppFindingBarrierMask = BitUtil.bitMask(2);

        Tree.Node root = event.getTree().getRoot();

        if (root == null) {
            return null;
        } else if ((root.getKindSet() & appKindMask) == 0) {
            return null;
        } else {
            // Walk the chain until an app node is found or a barrier node stops the search
            for (Tree.Node currentNode = root;
                 currentNode != null; currentNode = currentNode.getNext()) {

                // The barrier test runs before the app test, so a node carrying both flags ends
                // the search with null.
                if ((currentNode.getFlags() & cmAppFindingBarrierMask) != 0) {
                    return null;
                }

                if ((currentNode.getFlags() & appKindMask) != 0) {
                    return (AppEntry) currentNode;
                }
            }

            return null;
        }
    }
}
