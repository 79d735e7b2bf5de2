package com.ixverix.android.sdk.interfaces

/**
 * Standard interface for callbacks from web callers
 *
 */
interface WebCallerListener {
    /**
     * Called before a web call starts running.
     */
    fun onPreExecute()
}
