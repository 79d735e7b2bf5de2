/*
 * Singleton on AbstractNotificationManager that keeps the fetched notification settings in memory
 * with a five-minute freshness window. It subscribes to the shared event bus at creation so that a
 * logout clears the cache. It also builds the authorization header from OauthManager's tokens and
 * hands expired-token retries to OauthManager.
 */
package com.ixverix.android.sdk.notifications

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.oauth.OauthManager
import com.ixverix.android.sdk.util.ManagerCore
import com.squareup.otto.Subscribe

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

object NotificationManager : AbstractNotificationManager<Notification>() {

    /**
     * This value is used to determine how long notification settings can be cached before we need to refetch them from the API
     */
    private val NOTIFICATIONS_TTL: Long = 5 * 60 * 1000 // 5 minutes

    /**
     * Time at which the notification settings were last retrieved
     */
    private var notificationSettingsRetrievedTimestamp: Long = 0

    init {
        ManagerCore.bus.register(this)
    }

    override fun userTokenExpired(webCaller: WebCaller?) {
        OauthManager.userTokenExpired(webCaller)
    }

    /**
     * Determines whether our cached notification settings have gone stale
     */
    val isNotificationSettingsStale: Boolean
        get() = getNotificationSettings() == null || System.currentTimeMillis() - notificationSettingsRetrievedTimestamp > NOTIFICATIONS_TTL


    /**
     * The user token wins as "bearer <token>". When it is null or empty, a non-empty merchant
     * token gives "client <merchant>"; otherwise the result is "client <accessToken>".
     */
    override fun getToken(): String? {
        var token = "bearer " + OauthManager.userToken
        if (OauthManager.userToken == null || OauthManager.userToken!!.length == 0) {
            token = if (OauthManager.merchantToken != null && OauthManager.merchantToken!!.length > 0) {
                "client " + OauthManager.merchantToken!!
            } else {
                "client " + OauthManager.accessToken
            }
        }
        return token
    }

    override fun retrieveNotificationSettingsComplete(json: JSONObject?) {
        try {
            // The timestamp moves only after the "data" array parses, so a failed parse leaves the
            // old settings and their age in place.
            setNotificationSettings(LoganSquare.parseList(json!!.getJSONArray("data").toString(), Notification::class.java))
            this.notificationSettingsRetrievedTimestamp = System.currentTimeMillis()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {

            e.printStackTrace()
        }

    }

    @Subscribe
    override fun onLoggedOutEvent(e: LoggedOutEvent) {
        // Zeroing the timestamp and nulling the list makes isNotificationSettingsStale true until
        // the next successful fetch.
        notificationSettingsRetrievedTimestamp = 0
        setNotificationSettings(null)
    }

}
