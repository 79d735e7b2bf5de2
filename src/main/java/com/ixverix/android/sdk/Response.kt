package com.ixverix.android.sdk

/**
 * Called when a call completes or error
 */
interface Response {

    /**
     * Called if the response is successful.
     *
     * @param response
     * the response object.
     */
    fun complete(response: Any?)

    /**
     * Called if the response is an error.
     *
     * @param errorSet
     * the error object.
     */
    fun error(errorSet: Throwable?)
}
