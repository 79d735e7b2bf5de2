/*
 * Contract for a key-value store split into storage areas, with typed reads and writes of
 * booleans, strings and ints plus clearing by name; most calls may be interrupted.
 */
package app;

public interface KeyValueStore {
   Boolean getBoolean(StorageArea area, String key) throws InterruptedException;

   String getString(StorageArea area, String key);

   void clear(String name) throws InterruptedException;

   void putInt(int value, StorageArea area, String key) throws InterruptedException;

   void putString(String value, StorageArea area, String key) throws InterruptedException;

   void putBoolean(boolean value, StorageArea area, String key) throws InterruptedException;

   Integer getInt(StorageArea area, String key) throws InterruptedException;
}
