/*
 * Forwards web caller callbacks for merging gift cards to an optional Response. A null Response
 * silently drops results and errors, but token expiry still reaches the payment manager.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface

class MergeGiftCardsWebResponse(private val response: Response?, private val manager: AbstractPaymentManager<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) : WebCallerResponseInterface {
    override fun complete(_object: Any?) {
        if (response == null) return
        response.complete(_object)
    }

    /**
     * The varargs are spread into a WebErrorSet, and the numeric code is not passed on.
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
     * Revocation is reported to the caller as a TokenRevokedException through the normal error
     * path rather than through the manager.
     */
    override fun tokenRevoked() {
        if (response == null) return
        response.error(TokenRevokedException())
    }
}
