/*
 * Enumerates five origins: local, remote, two disk-cache kinds and memory cache.
 */
package app;

public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
