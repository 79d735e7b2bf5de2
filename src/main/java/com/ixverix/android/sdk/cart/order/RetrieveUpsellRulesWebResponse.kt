/*
 * Hands a web call's outcome to an optional Response. A success result passes through as is, a
 * message-based error is wrapped in a WebErrorSet without its code, and a thrown exception is
 * passed on directly. Token expiry goes to the manager instead of the Response, so it still
 * reaches the manager when the Response is null.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface

class RetrieveUpsellRulesWebResponse(
    private val response: Response?,
    private val manager: AbstractOrderManager<*, *, *, *, *, *, *, *, *, *>
) : WebCallerResponseInterface {

    override fun complete(webResult: Any?) {
        if (response != null) {
            response.complete(webResult)
        }
    }

    override fun error(code: Int, vararg message: WebError) {
        if (response != null) {
            response.error(WebErrorSet(*message))
        }
    }

    override fun error(exception: Throwable?) {
        if (response != null) {
            response.error(exception)
        }
    }

    override fun tokenExpired(webCaller: WebCaller?) {
        // The manager receives the expired WebCaller, and the Response gets no call for this case.
        manager.userTokenExpired(webCaller)
    }

    override fun tokenRevoked() {

    }
}
