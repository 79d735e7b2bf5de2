/*
 * A singleton zero-argument function object whose invoke returns null. CacheEntry passes it to
 * setShadowDrawable.valueOf.
 */
package o;

import java.util.Set;

final class CacheEntry$values extends setProgressDrawableTiled<Set<AsyncRequestQueueThrowingCache>> implements getImageMatrix<Set<AsyncRequestQueueThrowingCache>> {
    public static final CacheEntry$values INSTANCE = new CacheEntry$values();

    CacheEntry$values() {
        super(0);
    }

    @Override
    public final Set<AsyncRequestQueueThrowingCache> invoke() {
        return null;
    }
}
