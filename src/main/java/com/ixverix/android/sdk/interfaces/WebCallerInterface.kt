package com.ixverix.android.sdk.interfaces

/**
 * Interface for web caller classes
 *
 */
interface WebCallerInterface {
    /**
     * Cancels the call with the specified exception
     *
     * @param exception error that occurred
     */
    fun cancel(exception: Throwable?)

    /**
     * Execute the call
     */
    fun execute()
}
