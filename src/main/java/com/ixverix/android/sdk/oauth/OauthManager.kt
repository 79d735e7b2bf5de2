/*
 * Singleton on AbstractOauthManager that persists tokens to the AppSettingsManager cache under
 * fixed keys and reloads them on creation. When a request reports an expired user token, its
 * WebCaller is queued and a token refresh starts. The refresh result arrives as a
 * TokenRefreshEvent on the shared bus, which replays or cancels every queued caller.
 */
package com.ixverix.android.sdk.oauth

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.events.TokenRefreshEvent
import com.ixverix.android.sdk.notifications.NotificationManager
import com.ixverix.android.sdk.settings.AppSettingsManager
import com.ixverix.android.sdk.util.ManagerCore
import com.squareup.otto.Subscribe

object OauthManager : AbstractOauthManager<Oauth, LoginData>() {

    private val ACCESS_TOKEN_KEY = "accesstoken"
    private val USER_TOKEN_KEY = "usertoken"
    private val ACCESS_TOKEN_VERSION_KEY = "accesstokenversion"
    private val REFRESH_TOKEN_KEY = "refreshtoken"
    private val MERCHANT_TOKEN_KEY = "merchanttoken"
    private val REFRESH_EXPIRATION_KEY = "refreshexpiration"


    private val pendingOperations = ArrayList<WebCaller?>()

    init {
        ManagerCore.bus.register(this)

        // Tokens are loaded from the cache as soon as the object is first accessed, in the order
        // access, merchant, user.
        refreshAccessToken()
        refreshMerchantToken()
        refreshUserTokens()

       // Referencing the NotificationManager object forces its initialization, which registers it
       // on the bus for LoggedOutEvent.
       val notificationManager = NotificationManager //initialize the notification manager
    }

    override fun storeUserTokens() {
        AppSettingsManager.putInCache(USER_TOKEN_KEY, userToken)
        AppSettingsManager.putInCache(REFRESH_TOKEN_KEY, refreshToken)
        AppSettingsManager.putInCache(REFRESH_EXPIRATION_KEY, refreshExpiration)
    }

    override fun storeAccessToken() {
        AppSettingsManager.putInCache(ACCESS_TOKEN_KEY, accessToken)
        // The app version is stored beside the access token, and both are handed back to
        // setAccessToken on reload.
        AppSettingsManager.putInCache(ACCESS_TOKEN_VERSION_KEY, Globals.appVersion)
    }

    override fun storeMerchantToken() {
        AppSettingsManager.putInCache(MERCHANT_TOKEN_KEY, merchantToken)
    }

    override fun refreshAccessToken() {
        setAccessToken(AppSettingsManager.getFromCache(ACCESS_TOKEN_KEY) as String?,
                AppSettingsManager.getFromCache(ACCESS_TOKEN_VERSION_KEY) as String?)
    }

    override fun refreshUserTokens() {
        userToken = AppSettingsManager.getFromCache(USER_TOKEN_KEY) as String?
        refreshToken = AppSettingsManager.getFromCache(REFRESH_TOKEN_KEY) as String?
        refreshExpiration = AppSettingsManager.getFromCache(REFRESH_EXPIRATION_KEY) as Long?
    }

    override fun refreshMerchantToken() {
        merchantToken = AppSettingsManager.getFromCache(MERCHANT_TOKEN_KEY) as String?
    }

    override fun wipeTokens() {
        // Tokens are overwritten with empty strings rather than removed. A reloaded empty user
        // token is treated as absent by NotificationManager.getToken.
        AppSettingsManager.putInCache(USER_TOKEN_KEY, "")
        AppSettingsManager.putInCache(ACCESS_TOKEN_KEY, "")
        AppSettingsManager.putInCache(REFRESH_TOKEN_KEY, "")
        AppSettingsManager.putInCache(ACCESS_TOKEN_VERSION_KEY, "")
        AppSettingsManager.putInCache(MERCHANT_TOKEN_KEY, "")
    }

    override fun userTokenExpired(webCaller: WebCaller?) {
        pendingOperations.add(webCaller)
        // The callbacks are empty because queued callers are resumed from onTokenRefreshEvent
        // instead.
        refreshToken(object : Response {

            override fun complete(result: Any?) {}


            override fun error(exception: Throwable?) {}
        })
    }

    @Subscribe
    fun onTokenRefreshEvent(event: TokenRefreshEvent) {
        if (pendingOperations.size > 0) {
            val iterator = pendingOperations.iterator()

            while (iterator.hasNext()) {
                val caller = iterator.next()
                // Removing each caller before acting on it means every queued caller is handled at
                // most once per event.
                iterator.remove()

                if (event.exception == null) {
                    caller?.setToken("bearer " + userToken)
                    caller?.execute()
                } else {
                    caller?.cancel(event.exception)
                }
            }
        }
    }
}
