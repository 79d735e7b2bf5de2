/*
 * Builds one static getLocalMatrix from CacheEntry$values.INSTANCE at class load, and values()
 * hands back that same object each time.
 */
package o;

import java.util.Set;

public final class CacheEntry {
    private static final getLocalMatrix<Set<AsyncRequestQueueThrowingCache>> values = setShadowDrawable.valueOf((getImageMatrix) CacheEntry$values.INSTANCE);

    public static final getLocalMatrix<Set<AsyncRequestQueueThrowingCache>> values() {
        return values;
    }
}
