/*
 * The two storage backends: shared preferences or a data store.
 */
package o;

public enum StorageBackend {
    SHARED_PREFERENCES,
    DATA_STORE
}
