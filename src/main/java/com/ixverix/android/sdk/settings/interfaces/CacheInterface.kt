/*
 * Declares a cache keyed by nullable strings, with a warmCache call.
 */
package com.ixverix.android.sdk.settings.interfaces

interface CacheInterface {

    fun warmCache()
    operator fun get(key: String?): Any?
    fun put(key: String?, value: Any?)
}
