/*
 * Relays the outcome of a web call to an optional Response: results go to complete, and failures
 * go to error. An expired token goes to the Order instead, together with the WebCaller. When
 * response is null, nothing reaches the caller.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface

internal class AssignOrderToUserWebResponse(response: Response?, order: Order): WebCallerResponseInterface {
    private val response: Response? = response
    private val order = order

    override fun complete(obj: Any?) {
        response?.complete(obj)
    }

    /**
     * The numeric code is dropped, and all WebError entries are bundled into one WebErrorSet.
     */
    override fun error(code: Int, vararg message: WebError) {
        response?.error(WebErrorSet(*message))
    }

    override fun error(exception: Throwable?) {
        response?.error(exception)
    }

    /**
     * Expiry goes to the Order rather than the Response, so the caller gets no callback here.
     */
    override fun tokenExpired(webCaller: WebCaller?) {
        order.userTokenExpired(webCaller)
    }

    override fun tokenRevoked() {}
}
