/*
 * Holds one shared iterator and iterable; getIterable hands the iterable out unchecked-cast to any
 * element type.
 */
package o;

import java.util.Iterator;

final class EmptyIterables {
    static final Iterator<Object> iterator = new setIsPreferenceSet();
    private static final Iterable<Object> iterable = new PutRequest();

    static <T> Iterable<T> getIterable() {
        return (Iterable<T>) iterable;
    }
}
