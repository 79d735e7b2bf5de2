/*
 * Static set helpers: read-only views and singletons via Collections, with null checks, and a
 * two-step builder where newSet creates a BuildableSet and build finishes it.
 */
package app;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    public static final <T> Set<T> unmodifiableSet(final Set<? extends T> original) {
        Preconditions.checkParameterNotNull(original, "");
        Set<T> set = Collections.unmodifiableSet(original);
        Preconditions.checkExpressionNotNull(set, "");
        return set;
    }

    public static final <T> Set<T> singleton(T t) {
        Set<T> singleton = Collections.singleton(t);
        NullChecks.checkNotNullValue(singleton, "");
        return singleton;
    }

    public static final <E> Set<E> newSet() {
        return (Set<E>) new BuildableSet();
    }

    public static final <E> Set<E> newSet(int i) {
        return (Set<E>) new BuildableSet(i);
    }

    public static final <E> Set<E> build(Set<E> set) {
        NullChecks.checkNotNullParameter(set, "");
        // Because of the cast, build accepts only sets made by newSet; any other Set
        // implementation throws ClassCastException.
        return ((BuildableSet) set).build();
    }
}
