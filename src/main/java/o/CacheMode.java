/*
 * Enumerates three ways a request may treat the cache.
 */
package o;

public enum CacheMode {

   USE_CACHE,

   SKIP_CACHE_LOOKUP,

   IGNORE_CACHE_EXPIRATION
}
