/*
 * Static helpers for equality and hashing, plus an eagerly built singleton.
 */
package app;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectHelpers {
    public static final ObjectHelpers INSTANCE;

    private ObjectHelpers() {
    }

    public static final boolean areEqual(Object first, Object second) {
        return Comparisons.areEqual(first, second);
    }

    public static final int hash(Object... objects) {
        // Hashes a copy of the varargs array, and a null array itself throws NullPointerException.
        return Objects.hash(Arrays.copyOf(objects, objects.length));
    }

    static {
        ObjectHelpers instance = new ObjectHelpers();
        INSTANCE = instance;
    }
}
