package app;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    /**
     * Returns a read-only view; later changes to original still show through.
     */
    public static final <T> Set<T> unmodifiableSet(final Set<? extends T> original) {
        Preconditions.checkParameterNotNull(original, "");
        Set<T> set = Collections.unmodifiableSet(original);
        Preconditions.checkExpressionNotNull(set, "");
        return set;
    }
}
