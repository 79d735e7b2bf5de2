/*
 * Lazily builds one shared instance from the creator, using double-checked locking so concurrent
 * first calls create it once.
 */
package com.radiusnetworks.flybuy.sdk.util

open class SingletonHolder<out T: Any, in A>(creator: (A?) -> T) {
    private var creator: ((A?) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A? = null): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping the creator lets it be collected; any arg passed after the first
                // creation is ignored.
                creator = null
                created
            }
        }
    }
}
