/*
 * Relays the outcome of a web call to an optional Response. A result is completed, server errors
 * are wrapped in one WebErrorSet and exceptions pass through. An expired token goes to the Order
 * with its WebCaller, and a revoked token is reported as a TokenRevokedException.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface

internal class DeleteItemRatingWebResponse(response: Response?, order: Order) : WebCallerResponseInterface {
    private val response: Response? = response
    private val order = order

    override fun complete(obj: Any?) {
        response?.complete(obj)
    }

    /**
     * The numeric code is not forwarded; the caller sees only the WebError entries.
     */
    override fun error(code: Int, vararg message: WebError) {
        response?.error(WebErrorSet(*message))
    }

    override fun error(exception: Throwable?) {
        response?.error(exception)
    }

    /**
     * The Order, not the Response, is told of expiry, and the WebCaller is passed along to it.
     */
    override fun tokenExpired(webCaller: WebCaller?) {
        order.userTokenExpired(webCaller)
    }

    override fun tokenRevoked() {
        response?.error(TokenRevokedException())
    }

}
