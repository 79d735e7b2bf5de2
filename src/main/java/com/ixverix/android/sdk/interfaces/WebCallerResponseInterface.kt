package com.ixverix.android.sdk.interfaces

import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.WebError

/**
 * Standard interface for communicating web caller responses
 *
 */
interface WebCallerResponseInterface {
    /**
     * obj is the call's result; callers check its type, for example JSONObject.
     */
    fun complete(obj: Any?)
    /**
     * @param message errors returned by the call
     */
    fun error(code: Int, vararg message: WebError)
    fun error(exception: Throwable?)
    /**
     * Receives the caller whose token expired; managers forward it to userTokenExpired.
     */
    fun tokenExpired(webCaller: WebCaller?)
    fun tokenRevoked()
}
