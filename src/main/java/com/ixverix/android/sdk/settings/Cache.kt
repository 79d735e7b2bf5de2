/*
 * Persists settings values across launches in a DiskLruCache under an "appsettings" directory in
 * the app's files dir, each entry holding one Java-serialised object. Construction opens the
 * cache, wiping the directory and retrying when opening fails. If that never succeeds,
 * isCacheUsable stays false, so writes are skipped and reads return null. get and put lowercase
 * keys before delegating, whereas putInCache and getFromCache use keys as given, and an unreadable
 * entry is removed on read.
 */
package com.ixverix.android.sdk.settings

import android.content.Context
import android.util.Log
import com.ixverix.android.sdk.settings.interfaces.CacheInterface
import com.ixverix.android.sdk.util.Utility
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Locale

class Cache : CacheInterface {
    /**
     * This preferences file only records whether isFirstTime has already been called.
     */
    private val FIRSTTIME_PREFS_FILE = "appmanagerfirsttime.dat"
    private val FIRST_TIME_BOOlEAN = "First Time Boolean"

    /**
     * The !! throws if Utility.application is still null, and init reads context at once, so that
     * must be set before Cache is built.
     */
    val context: Context by lazy { Utility.application!! }

    private var appSettingsCache: DiskLruCache? = null
    private var isCacheUsable: Boolean = false

    init {
        // Setup persistence/caching
        val rootDir = context.filesDir
        // Forms <filesDir>/appsettings.
        val cacheDir = File(rootDir.toString() + File.separator + "appsettings")

        // Try to recover from IOException
        var tryCount = 0
        // tryCount++ <= 1 compares before incrementing: 0 and 1 pass, 2 fails, so there are at
        // most three open attempts, each failure followed by a wipe.
        do {
            try {
                // A value count of 1 matches the single stream index 0 used for reading and
                // writing.
                appSettingsCache = DiskLruCache.open(cacheDir, 1, 1, CACHE_SIZE_MAX.toLong())
                isCacheUsable = true
            } catch (e: IOException) {
                isCacheUsable = false
            }

            if (!isCacheUsable) {
                try {
                    deleteContents(cacheDir)
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }
        } while (tryCount++ <= 1 && appSettingsCache == null)

        // Initial caching
        if (isFirstTime() || (appSettingsCache?.size() ?: 0L) < 1000) {
            // isFirstTime runs first on every construction and clears its flag, so only the first
            // launch takes that branch for certain. Later launches warm only when size() is under
            // 1000 bytes.
            Log.i(TAG, "first time warm")
            warmCache()
        }
    }

    override fun warmCache() {
    }

    override operator fun get(key: String?): Any? {
        // A null key returns null. Otherwise the key is lowercased with the default locale, so
        // "FAQ_Key" reads "faq_key".
        key?.let { key.toLowerCase(Locale.getDefault()).let { getFromCache(it) }}?.let { return it }
        return null
    }

    override fun put(key: String?, value: Any?) {
        // Null or empty keys and null values are ignored, so put cannot clear an entry.
        if (key != null && value != null && key != "") {
            var key = key
            key = key.toLowerCase(Locale.getDefault())
            putInCache(key, value)
        }
    }

    fun putInCache(key: String, value: Any?) {
        Log.i(TAG, "putInCache($key)")
        if (isCacheUsable) {
            try {
                // DiskLruCache returns null here while another edit of the same key is open.
                val editor = appSettingsCache!!.edit(key)
                if (editor == null) {
                    Log.w(TAG, "appSettingsCache.edit($key) == null")
                    return
                }
                // writeObject needs a Serializable value, and NotSerializableException is an
                // IOException, so it lands in the abort path.
                val stream = ObjectOutputStream(editor.newOutputStream(0))
                var written = false
                try {
                    stream.writeObject(value)
                    stream.close()
                    written = true
                    editor.commit()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed commit may already have released the editor, and abort would throw.
                    if (!written) editor.abort()
                } finally {
                    stream.close()
                }
                try {
                    // Flushing forces the journal to disk so the committed entry survives the
                    // process ending.
                    appSettingsCache!!.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            Log.w(TAG, "putInCache($key), isCacheUsable == false")
        }
    }

    fun getFromCache(key: String): Any? {
        Log.i(TAG, "getFromCache($key)")
        var returnObject: Any? = null
        if (isCacheUsable) {
            if (appSettingsCache != null) Log.i(TAG, "app settings cache size = " + appSettingsCache!!.size())
            var clearKey = false
            try {
                val snapshot = appSettingsCache!!.get(key)
                if (snapshot != null) {
                    var stream: ObjectInputStream? = null
                    try {
                        stream = ObjectInputStream(snapshot.getInputStream(0))
                        returnObject = stream!!.readObject()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Unreadable data is marked so the entry is deleted and the next read
                        // returns a clean miss.
                        clearKey = true // try to clear corrupt key
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                        clearKey = true // try to clear corrupt key
                    } finally {
                        stream?.close()
                        snapshot.close()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                clearKey = true // try to clear corrupt key
            }

            if (clearKey) {
                try {
                    // RuntimeException is caught too, so a failed removal never escapes a read.
                    appSettingsCache!!.remove(key) // possibly corrupt key
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }

            }

        } else {
            Log.w(TAG, "isCacheUsable = false. getFromCache($key)")
        }

        // Null covers a missing key, an unusable cache and a corrupt entry alike.
        if (returnObject == null) {
            Log.w(TAG, "returnObject == null for key $key")
        }

        return returnObject
    }

    fun isFirstTime(): Boolean {
        val cardFreePrefsFirstTime = context.getSharedPreferences(FIRSTTIME_PREFS_FILE, 0)
        // The flag defaults to true and is rewritten as false with a synchronous commit, so this
        // returns true only once until the preferences are cleared.
        val isFirstBooleanTime = cardFreePrefsFirstTime.getBoolean(FIRST_TIME_BOOlEAN, true)
        if (isFirstBooleanTime) {
            val editor = cardFreePrefsFirstTime.edit()
            editor.putBoolean(FIRST_TIME_BOOlEAN, false)
            editor.commit()
        }
        return isFirstBooleanTime
    }

    /**
     * Delete the entire tree of files contained in the reference cache files directory.
     *
     * @param dir A directory of files that will be removed, including those in subdirectories.
     * @throws IOException if unable to delete any contained files.
     */
    @Throws(IOException::class)
    private fun deleteContents(dir: File) {
        Log.i(TAG, "delete contents")
        // listFiles gives null for a missing or unreadable path, which becomes an IOException that
        // init catches and prints.
        val files = dir.listFiles() ?: throw IOException("not a readable directory: $dir")
        for (file in files) {
            if (file.isDirectory) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory.
                deleteContents(file)
            }
            if (!file.delete()) {
                throw IOException("failed to delete file: $file")
            }
        }
    }

    companion object {
        /**
         * 20 × 1024 × 1024 = 20,971,520 bytes, the size past which DiskLruCache evicts least
         * recently used entries.
         */
        private val CACHE_SIZE_MAX = 20 * 1024 * 1024 // 20 mb

        private val TAG = "CACHE"
    }
}
