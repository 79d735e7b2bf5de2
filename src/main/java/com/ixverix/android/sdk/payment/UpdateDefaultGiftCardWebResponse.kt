/*
 * Forwards web caller callbacks for updating the default gift card to an optional Response.
 * Completion is passed through unchanged and failures are wrapped, while an expired token is
 * always handed to the payment manager for handling.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.google.gson.JsonObject

class UpdateDefaultGiftCardWebResponse(private val response: Response?, private val manager: AbstractPaymentManager<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) : WebCallerResponseInterface {
    override fun complete(_object: Any?) {
        val json = _object as JsonObject?
        if (response == null) return
        response.complete(_object)
    }

    /**
     * The code is discarded, and the messages are grouped into one WebErrorSet for the caller.
     */
    override fun error(code: Int, vararg message: WebError) {
        if (response == null) return
        response.error(WebErrorSet(*message))
    }

    override fun error(exception: Throwable?) {
        if (response == null) return
        response.error(exception)
    }

    /**
     * Because this is not guarded by the null check, the manager sees expiry even when no Response
     * exists.
     */
    override fun tokenExpired(webCaller: WebCaller?) {
        manager.userTokenExpired(webCaller)
    }

    override fun tokenRevoked() {
        if (response == null) return
        response.error(TokenRevokedException())
    }
}
