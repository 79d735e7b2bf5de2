/*
 * Relays the outcome of a web call to an optional Response: results go to complete, and server
 * errors and exceptions go to error. Token expiry is handed to the Order with the WebCaller. With
 * a null response, the caller hears nothing.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface

internal class NotifyMerchantWebResponse(response: Response?, order: Order): WebCallerResponseInterface {
    private val response: Response? = response
    private val order = order

    override fun complete(obj: Any?) {
        response?.complete(obj)
    }

    /**
     * All WebError entries become one WebErrorSet; the numeric code is not passed on.
     */
    override fun error(code: Int, vararg message: WebError) {
        response?.error(WebErrorSet(*message))
    }

    override fun error(exception: Throwable?) {
        response?.error(exception)
    }

    /**
     * The Response gets no callback on expiry; only the Order is told.
     */
    override fun tokenExpired(webCaller: WebCaller?) {
        order.userTokenExpired(webCaller)
    }

    override fun tokenRevoked() {}
}
