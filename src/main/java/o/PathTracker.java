/*
 * Keeps two parallel arrays: entries holds a descriptor or a map key for each level, and indices
 * holds that level's position. top points at the deepest level, starting at -1 when empty. push
 * opens a descriptor level, setIndex records the element position at the current level, and
 * setEntry adds or replaces a key level. pop removes a key level together with the level that owns
 * it. path walks levels 0..top to build the string.
 */
package o;

import java.util.Arrays;

// Tracks the current path as a growable stack and renders it as "$.name[0]['key']".
public final class PathTracker {
    private Object[] entries;
    // -1: no index yet, -2: the entry at this level is a map key, otherwise the element index
    private int[] indices;
    private int top;

    // Stands in for a map key that has been reset; it is left out of the rendered path.
    static final class NullSentinel {
        public static final NullSentinel INSTANCE = new NullSentinel();

        private NullSentinel() {}
    }

    public PathTracker() {
        entries = new Object[8];
        int[] array = new int[8];
        Arrays.fill(array, -1);
        indices = array;
        top = -1;
    }

    private final void grow() {
        // Called only when top has reached the array length, so doubling top doubles capacity, for
        // example 8 to 16.
        int newSize = top * 2;
        Object[] newEntries = Arrays.copyOf(entries, newSize);
        Checks.requireValueNotNull(newEntries, "");
        entries = newEntries;
        int[] newIndices = Arrays.copyOf(indices, newSize);
        Checks.requireValueNotNull(newIndices, "");
        indices = newIndices;
    }

    public final void push(ElementDescriptor pathSegment) {
        Checks.requireParameterNotNull(pathSegment, "");
        int i = top + 1;
        top = i;
        if (i == entries.length) {
            grow();
        }
        entries[i] = pathSegment;
    }

    public final void setIndex(int i) {
        indices[top] = i;
    }

    public final void setEntry(Object entry) {
        // A second key for the same map replaces the current key level instead of stacking a new
        // one.
        if (indices[top] != -2) {
            int i = top + 1;
            top = i;
            if (i == entries.length) {
                grow();
            }
        }
        entries[top] = entry;
        indices[top] = -2;
    }

    public final void setNullEntry() {
        if (indices[top] == -2) {
            entries[top] = NullSentinel.INSTANCE;
        }
    }

    public final void pop() {
        int i = top;
        // If the top level is a key, it is reset and dropped first, then one more level is
        // dropped. With levels [map, key] and top 1, a single pop leaves top at -1.
        if (indices[i] == -2) {
            indices[i] = -1;
            top = i - 1;
        }
        int depth = top;
        if (depth != -1) {
            top = depth - 1;
        }
    }

    public final String path() {
        StringBuilder sb = new StringBuilder("$");
        int i = top;
        for (int index = 0; index < i + 1; index++) {
            Object obj = entries[index];
            if (obj instanceof ElementDescriptor) {
                ElementDescriptor pathSegment = (ElementDescriptor) obj;
                // A list level prints [index] once any index is set. Other descriptors print .name
                // only for non-negative indices, so the -1 and -2 markers add nothing. An object
                // field at index 0 named items, followed by a list at index 2, renders as
                // "$.items[2]".
                if (Checks.areEqual(pathSegment.getKind(), CompositeKind.ListKind.INSTANCE)) {
                    if (indices[index] != -1) {
                        sb.append("[");
                        sb.append(indices[index]);
                        sb.append("]");
                    }
                } else if (indices[index] >= 0) {
                    sb.append(".");
                    sb.append(pathSegment.getElementName(indices[index]));
                }
            } else if (obj != NullSentinel.INSTANCE) {
                // Map keys render through their toString inside ['...'].
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        String result = sb.toString();
        Checks.requireValueNotNull(result, "");
        return result;
    }

    @Override
    public String toString() {
        return path();
    }
}
