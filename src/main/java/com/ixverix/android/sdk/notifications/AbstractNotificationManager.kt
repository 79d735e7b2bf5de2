/*
 * Talks to the account-management and device-token endpoints for notification preferences and push
 * registration. Each public method builds one WebCaller from the inherited isSynchronous flag and
 * headers plus the token from getToken, then executes it. Every callback forwards success to the
 * caller's Response, wraps server errors in a WebErrorSet, turns revocation into a
 * TokenRevokedException and hands expired tokens to userTokenExpired. Preference updates cache the
 * list and send one request per item in strict order through processQueue. Subclasses supply the
 * token, react to logout and receive fetched preference JSON through
 * retrieveNotificationSettingsComplete.
 */
package com.ixverix.android.sdk.notifications

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.notifications.interfaces.NotificationInterface
import com.ixverix.android.sdk.notifications.interfaces.NotificationManagerInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.squareup.otto.Subscribe

import org.json.JSONException
import org.json.JSONObject

/**
 * Base class for managing notifications
 *
 */
abstract class AbstractNotificationManager<P : NotificationInterface> : ManagerCore(), NotificationManagerInterface<P> {
    /**
     * Cached preference list, null until setNotificationSettings runs;
     * retrieveNotificationSettings does not fill it here, only its subclass hook might.
     */
    private var notificationSettings: List<P>? = null
    /**
     * ALL  /account-management/v1/users/me/preferences/notification-preferences
     * RECEIPT  /account-management/v1/users/me/preferences/notification-preferences/receipt
     * OFFERS  /account-management/v1/users/me/preferences/notification-preferences/offers
     * ACCOUNT-UPDATE  /account-management/v1/users/me/preferences/notification-preferences/account-update
     */
    protected abstract fun getToken(): String?
    private val URL_RECEIPT = Constants.ACCOUNT_MANAGEMENT + "v1" + Constants.USERS + Constants.ME + Constants.ALL + Constants.RECEIPT
    /**
     * These relative paths extend URL_ALL and get Globals.baseUrl prefixed when a request is
     * built, e.g. URL_ACCOUNT_UPDATE becomes baseUrl +
     * "/account-management/v1/users/me/preferences/notification-preferences/account-update".
     */
    private val URL_ACCOUNT_UPDATE = Constants.ACCOUNT_MANAGEMENT + "v1" + Constants.USERS + Constants.ME + Constants.ALL + Constants.ACCOUNT_UPDATE
    private val URL_OFFERS = Constants.ACCOUNT_MANAGEMENT + "v1" + Constants.USERS + Constants.ME + Constants.ALL + Constants.OFFERS
    private val URL_ALL = Constants.ACCOUNT_MANAGEMENT + "v1" + Constants.USERS + Constants.ME + Constants.ALL
    /**
     * Built like the others but with /device-tokens after /me instead of the preferences path.
     */
    private val URL_DEVICE_TOKEN = Constants.ACCOUNT_MANAGEMENT + "v1" + Constants.USERS + Constants.ME + Constants.DEVICE_TOKENS

    /**
     * @see NotificationManagerInterface.getNotificationSettings
     */
    override fun getNotificationSettings(): List<P>? {
        // Returns the cached list only, with no request made.
        return notificationSettings
    }

    /**
     * Open so subclasses can observe or transform the list whenever updateNotificationSettings
     * caches it.
     */
    protected open fun setNotificationSettings(notificationSettings: List<P>?) {
        this.notificationSettings = notificationSettings
    }

    /**
     * @see NotificationManagerInterface.updateNotificationSettings
     */
    override fun updateNotificationSettings(data: List<P>, response: Response?) {
        // The cache changes before any request is sent, so it holds the requested values even if a
        // later call fails, and nothing restores the old list.
        setNotificationSettings(data)
        val requestList = ArrayList<WebCaller>()
        // One WebCaller per item in list order; two items of the same type send two requests to
        // the same URL.
        for (ni in data) {
            // A null type or one not in Type maps to an empty path, so that request goes to
            // Globals.baseUrl itself.
            val url = getURL(ni.type)
            val token = this.getToken()
            val body = ni.toPushSettingsJSONObject()
        // This callback only survives on the last request: processQueue overwrites it on all
        // earlier ones, so response.complete fires once, with the last request's result.
        requestList.add(WebCaller.Builder(isSynchronous, 2, Globals.baseUrl + url, object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // A null response still sends every request; results and errors are then dropped.
                if (response != null) {
                    response.complete(obj)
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
                // Expiry is not forwarded to response; the WebCaller is handed to the manager's
                // userTokenExpired instead.
                this@AbstractNotificationManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                if (response != null) {
                    // Revocation reaches the caller as an error carrying a new
                    // TokenRevokedException.
                    response.error(TokenRevokedException())
                }
            }
        })
                .setToken(token).setBody(body.toString()).addHeaders(headers).build())
        }
        // With an empty list nothing is sent and response is never called, though the cache is
        // already set to the empty list.
        if (requestList.size > 0) {
            processQueue(0, requestList, response)
        }
    }

    /**
     * Runs the queue one request at a time: each non-last request gets a callback whose success
     * starts the next index, so request n+1 is sent only after request n completes. With three
     * items: 0 runs and completes, 1 runs and completes, then 2 runs with its Builder callback and
     * reports to the caller. An error on 0 or 1 stops the chain and later requests are never sent.
     */
    private fun processQueue(index: Int, queue: List<WebCaller>, originalResponse: Response?) {
        val i = index
        // Reached only when called with an index past the end; the chain itself stops at the last
        // element.
        if (i >= queue.size) { //we went through the whole queue, so we break from processing
            return
        }
        // The last request keeps the callback from updateNotificationSettings, the one that calls
        // originalResponse.complete.
        if (i == queue.size - 1) { //last element in queue
            queue[i].execute()
            return
        }
        // Replaces the Builder callback, so each intermediate result object is discarded and the
        // caller hears nothing on success until the end.
        queue[i].response = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                processQueue(i + 1, queue, originalResponse)
            }

            // Errors end the chain: processQueue is not called again, so later preferences stay
            // unsent while the cache already shows them.
            override fun error(code: Int, vararg message: WebError) {
                if (originalResponse != null) {
                    originalResponse.error(WebErrorSet(*message))
                }
            }

            override fun error(exception: Throwable?) {
                if (originalResponse != null) {
                    originalResponse.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@AbstractNotificationManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                if (originalResponse != null) {
                    originalResponse.error(TokenRevokedException())
                }
            }
        }
        // Executed only after its response is swapped, so completion goes to the chaining
        // callback.
        queue[i].execute()
    }

    /**
     * @see NotificationManagerInterface.retrieveNotificationSettings
     */
    override fun retrieveNotificationSettings(response: Response?) {
        // Fetches the whole preference set from the URL_ALL path under Globals.baseUrl.
        val url = URL_ALL
        val token = this.getToken()
        val wc: WebCaller = WebCaller.Builder(isSynchronous, 1, Globals.baseUrl + url, object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // Only a JSONObject result reaches the subclass hook, and it runs before
                // response.complete, so the caller sees whatever state the hook updated; other
                // result types go straight to the caller.
                if (obj is JSONObject) {
                    retrieveNotificationSettingsComplete(obj)
                }
                if (response != null) {
                    response.complete(obj)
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
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                if (response != null) {
                    response.error(TokenRevokedException())
                }
            }
        })
                .setToken(getToken()).addHeaders(headers).build()
        wc.execute()
    }

    /**
     * Register device for push notifications with given parameters.
     *
     * @param gcsToken      GCS token
     * @param providerToken push provider token
     * @param response      web response callback
     */
    override fun registerDeviceForPush(gcsToken: String, providerToken: String, response: Response?) {
        // pushUrl already includes Globals.baseUrl and has no account-management prefix, unlike
        // the preference paths, so nothing is prefixed here.
        val url = pushUrl
        val body = JSONObject()
        // Were put to fail, the error is only printed and the request still goes out with a
        // partial body; normally the body is e.g. {"gcsToken":"g1","providerToken":"p1"}.
        try {
            body.put(Constants.GCSTOKEN, gcsToken)
            body.put(Constants.PROVIDERTOKEN, providerToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val wc: WebCaller = WebCaller.Builder(isSynchronous, 4, url, object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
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
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                if (response != null) {
                    response.error(TokenRevokedException())
                }
            }
        })
                .setToken(getToken()).addHeaders(headers).setBody(body.toString())
                .build()
        wc.execute()
    }

    /**
     * Looks up the device-token entry for Globals.deviceId, i.e. baseUrl + "v1/devicetoken/" +
     * deviceId, sending no body.
     */
    fun getDeviceIdPushNotification(response: Response?) {
        val push_url = getPushUrl(Globals.deviceId)
        val wc: WebCaller = WebCaller.Builder(isSynchronous, 1, push_url, object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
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
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                if (response != null) {
                    response.error(TokenRevokedException())
                }
            }
        })
                .setToken(getToken()).addHeaders(headers)
                .build()
        wc.execute()
    }

    /**
     * Unregisters the device with the given account device id from push notifications.
     *
     * @param response        web response callback
     * @param accountDeviceId account device id
     */
    fun unRegisterDeviceFromPushwoosh(response: Response?, accountDeviceId: String) {
        // Targets the entry named by the given accountDeviceId rather than Globals.deviceId, with
        // no body.
        val url = getPushUrl(accountDeviceId)
        val wc: WebCaller = WebCaller.Builder(isSynchronous, 8, url, object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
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
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                if (response != null) {
                    response.error(TokenRevokedException())
                }
            }
        })
                .setToken(getToken()).addHeaders(headers)
                .build()
        wc.execute()
    }

    /**
     * Make a web call to report that the user opened a notification
     *
     * @param notificationId id of the opened notification
     * @param response       web response callback
     */
    fun trackNotificationOpened(notificationId: String, response: Response?) {
        // Sends a body such as {"notificationId":"n42","action":"opened"} to baseUrl +
        // "v1/device-notifications".
        val url = trackNotificationUrl
        val body = JSONObject()
        try {
            body.put(Constants.NOTIFICATION_ID, notificationId)
            body.put(Constants.ACTION, Constants.OPENED)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val wc: WebCaller = WebCaller.Builder(isSynchronous, 4, url, object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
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
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                if (response != null) {
                    response.error(TokenRevokedException())
                }
            }
        })
                .setToken(getToken()).addHeaders(headers).setBody(body.toString())
                .build()
        wc.execute()
    }

    /**
     * A getter, not a stored value, so each read takes Globals.baseUrl as it is at that moment:
     * with baseUrl B it yields B + "v1/devicetoken".
     */
    private val pushUrl: String
        private get() = Globals.baseUrl + "v1" + Constants.DEVICETOKEN

    /**
     * Same base as pushUrl plus a slash and the id, e.g. "d7" gives baseUrl + "v1/devicetoken/d7";
     * an empty id leaves a trailing slash.
     */
    private fun getPushUrl(deviceId: String): String {
        return Globals.baseUrl + "v1" + Constants.DEVICETOKEN + "/" + deviceId
    }

    /**
     * Also recomputed on each read, giving baseUrl + "v1/device-notifications".
     */
    private val trackNotificationUrl: String
        private get() = Globals.baseUrl + "v1" + Constants.DEVICE_NOTIFICATIONS

    /**
     * Get URL for notification update based on notification type.
     *
     * @param type "ACCOUNT-UPDATE", "RECEIPT", "OFFERS", or "ALL"
     * @return URL
     */
    private fun getURL(type: String?): String {
        // Empty is the fallback for a null or unknown type; callers prepend baseUrl to whatever
        // comes back.
        var url = ""
        if (type != null) {
            // Matching is exact and case-sensitive: "RECEIPT" maps to URL_RECEIPT, while "receipt"
            // falls through and keeps the empty path.
            when (type) {
                Type.ACCOUNT_UPDATE -> url = URL_ACCOUNT_UPDATE
                Type.RECEIPT -> url = URL_RECEIPT
                Type.OFFERS -> url = URL_OFFERS
                Type.ALL -> url = URL_ALL
            }
        }
        return url
    }

    /**
     * The type strings getURL recognises; item types must use exactly these spellings, including
     * the hyphen in ACCOUNT-UPDATE.
     */
    object Type {
        const val ACCOUNT_UPDATE = "ACCOUNT-UPDATE"
        const val RECEIPT = "RECEIPT"
        const val OFFERS = "OFFERS"
        const val ALL = "ALL"
    }

    /**
     * If user is logged out then its push settings should be cleaned.
     *
     * @param event logout event
     */
    @Subscribe
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)

    /**
     * Is called from the complete callback in retrieveNotificationSettings() to give subclasses opportunity
     * to do some work.
     *
     * @param json response from retrieveNotificationSettings() method
     */
    protected abstract fun retrieveNotificationSettingsComplete(json: JSONObject?)
}
