/*
 * Adapts web caller callbacks for a guest gift card reload to an optional Response. With no
 * Response, results and errors are dropped, but token expiry still goes to the payment manager.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface

class ReloadGuestGiftCardWebResponse(private val response: Response?, private val manager: AbstractPaymentManager<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) : WebCallerResponseInterface {
    override fun complete(_object: Any?) {
        if (response == null) return
        response.complete(_object)
    }

    /**
     * The messages are grouped into a single WebErrorSet, and the numeric code is not forwarded.
     */
    override fun error(code: Int, vararg message: WebError) {
        if (response == null) return
        response.error(WebErrorSet(*message))
    }

    override fun error(exception: Throwable?) {
        if (response == null) return
        response.error(exception)
    }

    override fun tokenExpired(webCaller: WebCaller?) {
        manager.userTokenExpired(webCaller)
    }

    /**
     * A revoked token is reported to the caller as a TokenRevokedException through the error path.
     */
    override fun tokenRevoked() {
        if (response == null) return
        response.error(TokenRevokedException())
    }
}
