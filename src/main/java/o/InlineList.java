/*
 * Represents a small list without a wrapper object: the static helpers work on a raw holder, and
 * wrap returns that holder unchanged. add grows the holder one step at a time, and the instance
 * methods delegate to toStringOf, hashCodeOf and equalsOf.
 */
package o;

import java.util.ArrayList;
import java.util.List;

// Holds nothing, a single element, or an ArrayList of elements.
public final class InlineList<E> {
    
    private Object holder;
    
    // Bit 0 of the mask marks an omitted holder, which then defaults to null.
    public static Object wrapDefault(Object holder, int mask, DefaultMarker marker) {
        // With mask 1 the given holder is discarded and the result is null; with mask 0 the holder
        // passes through.
        if((mask & 1) != 0) {
            holder = null;
        }
        
        return wrap(holder);
    }
    
    public static final Object add(Object holder, Object element) {
        // With assertions on, an element may not be a List, because an ArrayList element could not
        // be told apart from a multi-element holder.
        if(DebugFlags.assertionsEnabled() && element instanceof List){
            throw new AssertionError();
        }
        Object list;
        if (holder == null) {
            list = wrap(element);
        }else if (holder instanceof ArrayList) {
                Checks.checkNotNull(holder, "");
                ((ArrayList)holder).add(element);
                list = wrap(holder);
            } else {
                // A single element is promoted to a new ArrayList of capacity 4 holding the old
                // element and then the new one, so "a" plus "b" gives [a, b].
                ArrayList items;
                items = new ArrayList(4);
                items.add(holder);
                items.add(element);
                list = wrap(items);
            }
        return list;
    }

    public final Object getHolder() {
        return holder;
    }


    @Override
    public String toString() {
        return toStringOf(holder);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(holder);
    }

    @Override
    public boolean equals(Object other) {
        return equalsOf(holder, other);
    }

    public static String toStringOf(Object holder) {
        return "InlineList(holder=" + holder + ")";
    }

    public static int hashCodeOf(Object holder) {
        // A null holder, the empty case, hashes to 0.
        return holder == null ? 0 : holder.hashCode();
    }

    public static boolean equalsOf(Object holder, Object other) {
        if (!(other instanceof InlineList)) {
            return false;
        }
        if (!Checks.areEqual(holder, ((InlineList) other).getHolder())) {
            return false;
        }
        return true;
    }

    public static <E> Object wrap(Object holder) {
        return holder;
    }
    
    
}
