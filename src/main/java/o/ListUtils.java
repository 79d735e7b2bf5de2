/*
 * Deprecated helpers that build read-only lists by handing off to java.util.Collections.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {

    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> singletonList(T singleton) {
        return Collections.singletonList(singleton);
    }

    @Deprecated
    public static <T> List<T> listOf(T... elements) {
        // Length picks the form: zero gives the shared empty list, one a singleton, more an
        // unmodifiable view over the passed array, so later writes to that array show through.
        switch (elements.length) {
            case 0:
                return emptyList();
            case 1:
                return singletonList(elements[0]);
            default:
                return Collections.unmodifiableList(Arrays.asList(elements));
        }
    }
}
