/*
 * Represents one inbox entry, filled by its JSON mapper, and sends changes for it to the server.
 * markRead and delete each wrap the caller's Response in a WebCallerResponseInterface, build a
 * small JSON body and send it through a WebCaller to the per-message URL derived from publicId.
 * Results come back only through that Response.
 */
package com.ixverix.android.sdk.user.data

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.util.ManagerCore

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class InboxData : ManagerCore() {

    var publicId: String? = null
    var accountId: Int = 0
    var deliveredDate: Date? = null
    var unread: Boolean = false
    var deleted: Boolean = false
    var message: Message? = null

    fun markRead(isRead: Boolean, response: Response?) {
        // Data and errors go to the optional Response, and a revoked token is reported to it as a
        // TokenRevokedException. An expired token goes to userTokenExpired together with the
        // WebCaller instead of to the caller. With a null response, every outcome except token
        // expiry is dropped.
        val webResponse = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                response?.complete(data)
            }

            override fun error(type: Int, vararg errorList: WebError) {
                response?.error(WebErrorSet(*errorList))
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

        }
        // Only the server is told; the unread field on this object is left unchanged, so a caller
        // showing it must update or reload it.
        val url = messageUrl
        val body = JSONObject()
        try {
            body.put("isRead", isRead)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val webCaller = WebCaller.Builder(isSynchronous, 16, url, webResponse)
            .setToken(availableToken).setBody(body.toString()).addHeaders(headers).build()
        webCaller.execute()
    }

    fun delete(response: Response?) {
        val webResponse = object : WebCallerResponseInterface {
            override fun complete(data: Any?) {
                response?.complete(data)
            }

            override fun error(type: Int, vararg errorList: WebError) {
                response?.error(WebErrorSet(*errorList))
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

        }
        val url = messageUrl
        val body = JSONObject()
        try {
            // Deletion sends the same kind of request as markRead, with isDeleted set to true in
            // the body; deleted on this object is not changed.
            body.put("isDeleted", true)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val webCaller = WebCaller.Builder(isSynchronous, 16, url, webResponse)
            .setToken(availableToken).setBody(body.toString()).addHeaders(headers).build()
        webCaller.execute()
    }

    private val messageUrl: String
        get() {
            // For a base URL B and publicId p1 this yields Bv1/inbox/messages/p1. The base is
            // joined without a separator, and a null publicId is appended as the text null.
            val url = StringBuilder()
            url.append(Globals.baseUrl).append("v1/inbox/messages/").append(publicId)
            return url.toString()
        }


}
