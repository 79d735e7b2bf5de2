/*
 * Marker interface that adds nothing to AsyncRequestQueueThrowingCache.
 */
package o;

public interface AuthFailureError extends AsyncRequestQueueThrowingCache {
}
