/*
 * Static factories for sets: an empty set, sets built from varargs, insertion-ordered and
 * hash-based sets, a set from a possibly null element, and copyOf. Vararg arrays must be non-null.
 * ofNullable(null) and copyOf of an empty set both give the shared empty set.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetFactory extends SetFunctionsBase {
    public static final <T> Set<T> empty() {
        // Unchecked cast of one shared empty instance, so every caller receives the same object
        // whatever T is.
        return (Set) EmptyImmutableSet.INSTANCE;
    }

    public static final <T> Set<T> of(T ... elements) {
        RuntimeHelpers.checkNotNull(elements, "");
        // Zero elements return the empty set instead of building a new one: of() gives emptySet,
        // while of(a, b) converts the array.
        return elements.length > 0 ? ArrayHelpers.toSet(elements) : SetFunctions.emptySet();
    }

    public static final <T> Set<T> linkedSetOf(T ... elements) {
        RuntimeHelpers.checkNotNull(elements, "");
        // Sized so that all elements fit without rehashing
        return (Set) ArrayHelpers.toCollection(elements, (Collection) new LinkedHashSet(CollectionSizing.capacityFor(elements.length)));
    }

    public static final <T> HashSet<T> hashSetOf(T ... elements) {
        RuntimeHelpers.checkNotNull(elements, "");
        // Unlike linkedSetOf, iteration does not follow argument order; duplicate arguments, such
        // as hashSetOf(a, a), collapse to one element.
        return (HashSet) ArrayHelpers.toCollection(elements, (Collection) new HashSet(CollectionSizing.capacityFor(elements.length)));
    }

    public static final <T> Set<T> ofNullable(T element) {
        if (element != null) {
            return SetFunctions.singletonSet(element);
        }
        return SetFunctions.emptySet();
    }

    // Empty and single-element sets are replaced by compact ones; larger sets are returned as they are
    public static final <T> Set<T> copyOf(Set<? extends T> set) {
        RuntimeHelpers.checkNotNull(set, "");
        int n = set.size();
        if (n != 0) {
            if (n != 1) {
                return (Set<T>) set;
            }
            // For size 1, the sole element is wrapped; for example, a set {x} becomes
            // singletonSet(x).
            return SetFunctions.singletonSet(set.iterator().next());
        }
        return SetFunctions.emptySet();
    }
}
