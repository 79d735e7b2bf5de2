/*
 * Runs the client side of an OAuth-style token flow: it gets a client access token, signs users in
 * through several endpoints, refreshes, expires and revokes user tokens, and keeps the resulting
 * tokens in fields. Each operation builds an anonymous WebCallerResponseInterface, configures a
 * WebCaller.Builder with a URL, token, JSON body and headers, and executes it. On success the
 * callback parses the result, updates the token fields, calls an abstract store hook, and then
 * passes the raw result to the caller's Response. Subclasses supply persistence through the
 * abstract store, refresh and wipe hooks. Concurrent refreshes are kept apart by the isRefreshing
 * flag.
 */
package com.ixverix.android.sdk.oauth

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedInEvent
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.events.TokenRefreshEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.oauth.interfaces.LoginInterface
import com.ixverix.android.sdk.oauth.interfaces.OauthInterface
import com.ixverix.android.sdk.oauth.interfaces.OauthManagerInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

/**
 * X supplies the body for the client-token request through toJSONObject(). Z supplies the login
 * bodies through toJSONObject, toSsoJSONObject or toExternalJSONObject, each given the current
 * accessToken. The bus, headers, isSynchronous, availableToken, userTokenExpired and
 * getAvailableHMACToken members used below are inherited rather than declared here.
 */
abstract class AbstractOauthManager<X : OauthInterface, Z : LoginInterface> : ManagerCore(), OauthManagerInterface<X, Z> {

    /**
     * This is the client token written by oauth() through setAccessToken. The login-style calls
     * read it when they build their request bodies, and refreshToken() reads it for the "client"
     * authorization value.
     */
    override var accessToken: String? = null
    /**
     * Records Globals.appVersion at the moment the client token was fetched, so a stored token can
     * be matched against the app version that obtained it.
     */
    override var accessTokenVersion: String? = null
    override var merchantToken: String? = null
    /**
     * This is the user refresh token set by each login-style success path. refreshToken() sends it
     * as the request body field, and logout() clears it.
     */
    override var refreshToken: String? = null
    /**
     * Holds an absolute expiry time in epoch milliseconds, computed as the current time plus
     * expiresIn seconds times 1000. For example, expiresIn 3600 gives now + 3,600,000. A null
     * value means unknown, and isRefreshTokenExpiredOrExpiring treats that as expired.
     */
    var refreshExpiration: Long? = null
    /**
     * A non-null login state means this field is set. The setter posts LoggedInEvent only for
     * non-null values, so clearing it on logout posts nothing.
     */
    override var userToken: String? = null
        set(value) {
            value?.apply {
                // The event is posted before the backing field is assigned. A handler that runs
                // synchronously on this post and reads userToken still sees the previous value.
                bus.post(LoggedInEvent())
            }

            field = value
        }
    /**
     * Only retrieveRtdbToken sets this, from the access_token field of its response.
     */
    var rtdbToken: String? = null

    /**
     * Subclasses call these hooks right after the matching fields change. The store hooks persist,
     * the refresh hooks reload into the fields, and wipeTokens clears the persisted copies.
     */
    abstract fun storeAccessToken()
    abstract fun refreshAccessToken()
    abstract fun storeMerchantToken()
    abstract fun refreshMerchantToken()
    abstract fun refreshUserTokens()
    abstract fun storeUserTokens()
    abstract fun wipeTokens()

    /**
     * Volatile lets the writes that reset this flag inside callbacks, made outside the lock,
     * become visible to the synchronized check in refreshToken().
     */
    @Volatile
    private var isRefreshing = false

    /* Get oauth client access token */
    override fun oauth(oi: X, response: Response?) {

        // Here tokenExpired is a no-op, unlike the login-style calls, which hand the expired
        // caller to userTokenExpired.
        val wcri = object : WebCallerResponseInterface {

            //Callback for when the web request to retrieve the client access token is successful

            override fun complete(obj: Any?) {

                // The response arrives as a string, and every double quote in it is removed. For
                // example, the raw text "abc" with its quotes becomes abc. A null obj throws here
                // because of the forced non-null.
                val tempToken = (obj as String?)!!.replace("\"".toRegex(), "")

                // The token is saved together with the running app version before storeAccessToken
                // persists both.
                setAccessToken(tempToken, Globals.appVersion)

                storeAccessToken()

                // The caller receives the original object, quotes included, not the stripped
                // token.
                response?.complete(obj)

            }

            //Callback for when the web request to retrieve the client access token fails

            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {}

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        // The request body is the JSON form of oi. Unlike the user-token calls, no authorization
        // token is set here.
        WebCaller.Builder(isSynchronous, 4, oauthUrl, wcri)
                .setBody(oi.toJSONObject().toString())
                .addHeaders(headers)
                .setResponseType(4)
                .build().execute()
    }


    /**
     * Exchanges the available token for a realtime database token at the shared token endpoint and
     * keeps it in rtdbToken.
     */
    fun retrieveRtdbToken(response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when the web request to retrieve the realtime database token is successful

            override fun complete(obj: Any?) {

                (obj as JsonObject?)?.apply {
                    // A missing access_token makes get return null, and the asString call then
                    // throws a NullPointerException. That exception is not one of the two caught
                    // below.
                    try {
                        this@AbstractOauthManager.rtdbToken = this.get("access_token").asString
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }


                // The caller is completed with the whole response object whether or not the token
                // was extracted.
                response?.complete(obj)

            }

            //Callback for when the web request to retrieve the realtime database token fails

            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {}

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        // The grant type and scope are fixed literals sent as a JSON body. This JSONObject.put
        // with string values does not reach the catch in practice.
        val json = JSONObject()
        try {
            json.put("grant_type", "google_security")
            json.put("scope", "realtime_database")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        WebCaller.Builder(isSynchronous, 4, externalOauthUrl, wcri)
                .setBody(json.toString())
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Both fields are written together so the token and its version never come from different
     * fetches.
     */
    fun setAccessToken(accessToken: String?, accessTokenVersion: String?) {

        this.accessToken = accessToken
        this.accessTokenVersion = accessTokenVersion
    }

    /**
     * All double quotes are stripped before storing, the same way as the client token. For
     * example, a quoted m1 becomes m1.
     */
    fun setAndStoreMerchantToken(token: String) {
        merchantToken = token.replace("\"".toRegex(), "")
        storeMerchantToken()
    }

    /**
     * Both null and the empty string count as logged out.
     */
    override fun isLoggedIn(): Boolean {
        return !userToken.isNullOrEmpty()
    }

    override fun isMerchantSelected(): Boolean {
        return !merchantToken.isNullOrEmpty()
    }

    /**
     * Posts credentials built from loginData and the client token, and on success stores the user
     * token pair from the nested "token" object.
     */
    override fun login(loginData: Z, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when login is successful
            override fun complete(obj: Any?) {

                (obj as JsonObject?)?.apply {
                    try {
                        // Each missing piece returns only from the apply block. The fields are
                        // then left untouched, but response.complete below still runs with the
                        // same object.
                        val token = this.getAsJsonObject("token") ?: return@apply
                        val userToken = token.get("accessToken")?.asString ?: return@apply
                        val refreshToken = token.get("refreshToken")?.asString ?: return@apply

                        // The userToken assignment fires LoggedInEvent before refreshToken and
                        // refreshExpiration are updated. A handler that reads those fields right
                        // away may see the old values.
                        this@AbstractOauthManager.userToken = userToken
                        this@AbstractOauthManager.refreshToken = refreshToken
                        // Without expiresIn, refreshExpiration keeps whatever value it had before,
                        // possibly from an earlier session.
                        if(token.get("expiresIn") != null) {
                            val expiresIn = token.get("expiresIn").asLong
                            refreshExpiration = System.currentTimeMillis() + expiresIn * 1000
                        }

                        // Storing happens only after all the fields are set, so the persisted copy
                        // matches memory.
                        this@AbstractOauthManager.storeUserTokens()
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }


                response?.complete(obj)
            }

            //Callback for when login fails
            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                // An expired user token is handed to the inherited userTokenExpired with the
                // caller that failed.
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        // Setting the retry count to zero is shared by all the credential-bearing calls here. The
        // oauth, refresh, expire and revoke calls leave it unset.
        WebCaller.Builder(isSynchronous, 4, loginUrl, wcri)
                .setToken(availableToken)
                .setBody(loginData.toJSONObject(accessToken).toString())
                .addHeaders(headers)
                .setRetryCount(0)
                .build().execute()
    }

    /**
     * Unlike login, the success path here stores nothing. The caller receives the raw response and
     * must take any tokens from it.
     */
    fun ssoLogin(loginData: Z, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when login is successful
            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            //Callback for when login fails
            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 4, ssoLoginUrl, wcri)
                .setToken(availableToken)
                .setBody(loginData.toSsoJSONObject(accessToken).toString())
                .addHeaders(headers)
                .setRetryCount(0)
                .build().execute()
    }


    /**
     * Trades an authorization code for user tokens at the token endpoint. This response uses
     * snake_case top-level fields, not the nested token object used by the login calls.
     */
    fun authFromToken(token: String, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when login is successful
            override fun complete(obj: Any?) {

                (obj as JsonObject?)?.apply {
                    try {
                        // The absence of either field throws a NullPointerException, which these
                        // catches do not cover.
                        val accessToken = this.get("access_token").asString
                        val refreshToken = this.get("refresh_token").asString

                        this@AbstractOauthManager.userToken = accessToken
                        this@AbstractOauthManager.refreshToken = refreshToken
                        // Here has() is used instead of the null checks in the other parsers, and
                        // the expiry formula is the same.
                        if (this.has("expires_in")) {
                            val expiresIn = this.get("expires_in").asLong
                            refreshExpiration = System.currentTimeMillis() + expiresIn * 1000
                        }

                        this@AbstractOauthManager.storeUserTokens()
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }


                response?.complete(obj)
            }

            //Callback for when login fails
            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        // The code is sent as authorization_code, with a fixed scope and grant type.
        val json = JSONObject()
        try {
            json.put("authorization_code", token)
            json.put("scope", "passwordless")
            json.put("grant_type", "loyalty_sso")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        WebCaller.Builder(isSynchronous, 4, tokenLoginUrl, wcri)
                .setToken(availableToken)
                .setBody(json.toString())
                .addHeaders(headers)
                .setRetryCount(0)
                .build().execute()
    }





    /**
     * This call uses the same endpoint and body as login, but the success path stores no tokens.
     * It authorizes with the raw accessToken, where login uses availableToken.
     */
    override fun verifyCredentials(loginData: Z, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when credential verification is successful
            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            //Callback for when credential verification fails
            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 4, loginUrl, wcri)
                .setToken(accessToken)
                .setBody(loginData.toJSONObject(accessToken).toString())
                .addHeaders(headers)
                .setRetryCount(0)
                .build().execute()

    }

    /**
     * Sends an empty-bodied request to the account path plus "/expire". Local token fields are not
     * changed, whatever the outcome.
     */
    override fun expireToken(response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when expiring the token is successful
            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            //Callback for when expiring the token fails
            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 2, expireTokenUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()

    }

    /**
     * Exchanges refreshToken for a new user token pair. At most one refresh is in flight at a
     * time, and every callback path posts a TokenRefreshEvent so that waiting code learns the
     * outcome.
     */
    fun refreshToken(response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when the token refresh is successful
            override fun complete(obj: Any?) {

                // The flag is cleared first on every callback path, so a later refreshToken() call
                // can start even if parsing below throws.
                isRefreshing = false

                (obj as JsonObject?)?.apply {
                    try {
                        // There are no null-safe calls here, which is why NullPointerException is
                        // caught along with the Gson exceptions.
                        val token = this.getAsJsonObject("token")
                        val userToken = token.get("accessToken").asString
                        val refreshToken = token.get("refreshToken").asString

                        this@AbstractOauthManager.userToken = userToken
                        this@AbstractOauthManager.refreshToken = refreshToken
                        if (token.get("expiresIn") != null) {
                            val expiresIn = token.get("expiresIn").asLong
                            refreshExpiration = System.currentTimeMillis() + expiresIn * 1000
                        }

                        this@AbstractOauthManager.storeUserTokens()
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }

                    // A null payload marks success. It is posted even if parsing failed, but only
                    // when obj is non-null.
                    bus.post(TokenRefreshEvent(null))
                }

                response?.complete(obj)
            }

            //Callback for when the token refresh fails
            override fun error(code: Int, vararg message: WebError) {

                isRefreshing = false
                // Failures post the error to the bus as well as to the caller, so listeners other
                // than this response hear about it.
                bus.post(TokenRefreshEvent(WebErrorSet(*message)))

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                isRefreshing = false
                bus.post(TokenRefreshEvent(t!!))

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {

                isRefreshing = false
                // An expired refresh token is reported as a synthetic WebError. The response
                // itself is not called on this path; control passes to userTokenExpired.
                bus.post(TokenRefreshEvent(WebErrorSet(WebError("refresh", "refreshExpired", "Refresh Token expired"))))

                userTokenExpired(wc)
            }

            override fun tokenRevoked() {

                isRefreshing = false
                bus.post(TokenRefreshEvent(TokenRevokedException()))

                response?.error(TokenRevokedException())
            }
        }

        // If refreshToken is null, org.json drops the key and the body becomes an empty object.
        val json = JSONObject()
        try {
            json.put("refreshToken", refreshToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The refresh authorizes with the client token prefixed by "client ", not with the user
        // token.
        val caller = WebCaller.Builder(isSynchronous, 2, refreshTokenUrl, wcri)
                .setToken("client $accessToken")
                .setBody(json.toString())
                .addHeaders(headers)
                .build()

        // The test-and-set runs under the instance lock, so two concurrent callers cannot both see
        // false. The losing caller's request is built but never executed, and its response is
        // never called.
        if(synchronized(this) { if (isRefreshing) false else { isRefreshing = true; true } }) {
            caller.execute()
        }
    }


    /**
     * Follows the same flow as login but posts to the social login path. The token parsing and
     * storing are identical, including the early returns that still complete the response.
     */
    override fun socialLogin(loginData: Z, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            //Callback for when login is successful
            override fun complete(obj: Any?) {

                (obj as JsonObject?)?.apply {
                    try {
                        val token = this.getAsJsonObject("token") ?: return@apply
                        val userToken = token.get("accessToken")?.asString ?: return@apply
                        val refreshToken = token.get("refreshToken")?.asString ?: return@apply

                        this@AbstractOauthManager.userToken = userToken
                        this@AbstractOauthManager.refreshToken = refreshToken
                        if(token.get("expiresIn") != null) {
                            val expiresIn = token.get("expiresIn").asLong
                            refreshExpiration = System.currentTimeMillis() + expiresIn * 1000
                        }

                        this@AbstractOauthManager.storeUserTokens()
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }


                response?.complete(obj)
            }

            //Callback for when login fails
            override fun error(code: Int, vararg message: WebError) {

                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {

                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 4, socialLoginUrl, wcri)
                .setToken(availableToken)
                .setBody(loginData.toJSONObject(accessToken).toString())
                .setRetryCount(0)
                .addHeaders(headers)
                .build().execute()
    }

    /* External Login */
    override fun externalLogin(loginData: Z, response: Response?) {

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {

                (obj as JsonObject?)?.apply {
                    try {
                        val token = this.getAsJsonObject("token") ?: return@apply
                        val userToken = token.get("accessToken")?.asString ?: return@apply
                        val refreshToken = token.get("refreshToken")?.asString ?: return@apply

                        this@AbstractOauthManager.userToken = userToken
                        this@AbstractOauthManager.refreshToken = refreshToken
                        if(token.get("expiresIn") != null) {
                            val expiresIn = token.get("expiresIn").asLong
                            refreshExpiration = System.currentTimeMillis() + expiresIn * 1000
                        }

                        this@AbstractOauthManager.storeUserTokens()
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {
                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 4, externalLoginUrl, wcri)
                .setToken(availableToken)
                .setBody(loginData.toJSONObject(accessToken).toString())
                .setRetryCount(0)
                .addHeaders(headers)
                .build().execute()
    }

    /* Verify external login credentials */
    override fun verifyExternalLoginCredentials(
        clientMerchantToken: String,
        loginData: Z,
        response: Response?
    ) {

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {

               response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {
                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 4, externalLoginUrl, wcri)
                .setToken(clientMerchantToken)
                .setBody(loginData.toExternalJSONObject(accessToken).toString())
                .addHeaders(headers)
                .setRetryCount(0)
                .build().execute()
    }

    /* Login with phone number */
    @Throws(JSONException::class)
    override fun phoneLogin(phoneNumber: String, hmacKey: String?, timestamp: String?, response: Response?) {

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {

                (obj as JsonObject?)?.apply {
                    try {
                        val token = this.getAsJsonObject("token") ?: return@apply
                        val userToken = token.get("accessToken")?.asString ?: return@apply
                        val refreshToken = token.get("refreshToken")?.asString ?: return@apply

                        this@AbstractOauthManager.userToken = userToken
                        this@AbstractOauthManager.refreshToken = refreshToken
                        if(token.get("expiresIn") != null) {
                            val expiresIn = token.get("expiresIn").asLong
                            refreshExpiration = System.currentTimeMillis() + expiresIn * 1000
                        }

                        this@AbstractOauthManager.storeUserTokens()
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {
                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val json = JSONObject()
        json.put("phoneNumber", phoneNumber)

        val body = json.toString()

        // This local copy shadows the inherited headers so that a map can be created when none
        // exists.
        var headers: HashMap<String, String>? = this.headers
        val authToken: String?

        if(!hmacKey.isNullOrEmpty()) {

            if (headers == null) {
                headers = HashMap()
            }

            // The timestamp header is added only when a timestamp is given, while the HMAC is
            // computed with the timestamp even when it is null.
            if(timestamp != null) {
                headers["CF-Authorization-Timestamp"] = timestamp
            }

            authToken = getAvailableHMACToken(hmacKey, timestamp, body)

        } else {
            authToken = availableToken
        }

        WebCaller.Builder(isSynchronous, 4, phoneLoginUrl, wcri)
                .setToken(authToken)
                .setBody(body)
                .addHeaders(headers)
                .setRetryCount(0)
                .build().execute()
    }

    /**
     * The LoggedOutEvent is posted before any request is sent. The local tokens are then cleared
     * no matter how the revoke request ends, and every callback completes the response with a
     * LoggedOutEvent rather than an error.
     */
    override fun logout(response: Response?) {

        bus.post(LoggedOutEvent())

        val wcri = object : WebCallerResponseInterface {

            //Callback for when revoking the token is successful
            override fun complete(obj: Any?) {

                response?.complete(LoggedOutEvent())
            }

            //Callback for when revoking the token fails
            override fun error(code: Int, vararg message: WebError) {

                response?.complete(LoggedOutEvent())
            }

            override fun error(t: Throwable?) {

                bus.post(LoggedOutEvent())
                response?.complete(LoggedOutEvent())
            }

            override fun tokenExpired(wc: WebCaller?) {

                bus.post(LoggedOutEvent())
                response?.complete(LoggedOutEvent())
            }

            override fun tokenRevoked() {

                bus.post(LoggedOutEvent())
                response?.complete(LoggedOutEvent())
            }
        }

        // The token argument is evaluated here, while userToken is still set. The fields are
        // cleared only after execute returns.
        WebCaller.Builder(isSynchronous, 8, revokeTokenUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(4)
                .build().execute()

        // This clearing does not wait for the callbacks. With an asynchronous caller it can run
        // before the server answers, and with a synchronous one it runs after.
        userToken = null
        refreshToken = null
        refreshExpiration = null
        wipeTokens()

    }

    /**
     * Requests external authorizations for a store at the token endpoint and passes the raw result
     * on, storing nothing.
     */
    override fun externalOauth(storeId: String?, response: Response?) {

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {
                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        // A null storeId makes org.json remove the store_id key, so only grant_type is sent.
        val json = JSONObject()
        try {
            json.put("grant_type", "external_authorizations")
            json.put("store_id", storeId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        WebCaller.Builder(isSynchronous, 4, externalOauthUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .setBody(json.toString())
                .build().execute()
    }

    /* Device verification with phone number or email */
    override fun verifyDeviceVerificationCode(phoneNumberOrEmail: String, verificationCode: String, response: Response?) {

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {

                (obj as JsonObject?)?.apply {
                    try {
                        val token = this.getAsJsonObject("token") ?: return@apply
                        val userToken = token.get("accessToken")?.asString ?: return@apply
                        val refreshToken = token.get("refreshToken")?.asString ?: return@apply

                        this@AbstractOauthManager.userToken = userToken
                        this@AbstractOauthManager.refreshToken = refreshToken
                        if(token.get("expiresIn") != null) {
                            val expiresIn = token.get("expiresIn").asLong
                            refreshExpiration = System.currentTimeMillis() + expiresIn * 1000
                        }

                        this@AbstractOauthManager.storeUserTokens()
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {
                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val json = JSONObject()
        json.put("verificationCode", verificationCode)
        json.put("phoneNumberOrEmail", phoneNumberOrEmail)

        if (phoneNumberOrEmail.contains("@")) {
            json.put("email", phoneNumberOrEmail)
        } else {
            json.put("phoneNumber", phoneNumberOrEmail)
        }

        WebCaller.Builder(isSynchronous, 4, deviceVerificationUrl, wcri)
                .setToken(availableToken)
                .setBody(json.toString())
                .setRetryCount(0)
                .addHeaders(headers)
                .build().execute()
    }

    /* Resend device verification code with phone number or email */
    override fun resendDeviceVerificationCode(phoneNumberOrEmail: String, response: Response?) {

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(t: Throwable?) {
                response?.error(t)
            }

            override fun tokenExpired(wc: WebCaller?) {
                userTokenExpired(wc)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val json = JSONObject()
        json.put("phoneNumberOrEmail", phoneNumberOrEmail)

        if (phoneNumberOrEmail.contains("@")) {
            json.put("email", phoneNumberOrEmail)
        } else {
            json.put("phoneNumber", phoneNumberOrEmail)
        }

        WebCaller.Builder(isSynchronous, 4, resendDeviceVerificationUrl, wcri)
                .setToken(availableToken)
                .setBody(json.toString())
                .setRetryCount(0)
                .addHeaders(headers)
                .build().execute()
    }

    /** Endpoint Urls */
    private val loginUrl: String
        get() = Globals.baseUrl + "v1/oauth/account"

    private val ssoLoginUrl: String
        get() = Globals.baseUrl + "v1/oauth/authorize"

    private val tokenLoginUrl: String
        get() = Globals.baseUrl + "v1/oauth/token"

    private val socialLoginUrl: String
        get() = Globals.baseUrl + "v1/oauth/account/login/social"

    private val oauthUrl: String
        get() = Globals.baseUrl + "v1/oauth/client"

    private val externalLoginUrl: String
        get() = Globals.baseUrl + "v1/oauth/account/login/external"

    private val phoneLoginUrl: String
        get() = Globals.baseUrl + "v1/oauth/account/phone/login"

    /**
     * Refresh, revoke and login share one path. The requests differ only in the other Builder
     * arguments and in their bodies.
     */
    private val refreshTokenUrl: String
        get() = loginUrl

    private val revokeTokenUrl: String
        get() = loginUrl

    private val expireTokenUrl: String
        get() = loginUrl + "/expire"

    /**
     * This is the same path as tokenLoginUrl, used by retrieveRtdbToken and externalOauth.
     */
    private val externalOauthUrl: String
        get() = Globals.baseUrl + "v1/oauth/token"

    private val deviceVerificationUrl: String
        get() = Globals.baseUrl + "v1/oauth/account/device/verification"

    private val resendDeviceVerificationUrl: String
        get() = Globals.baseUrl + "v1/oauth/account/device/verification-code/resend"

    private val resendEmailVerificationUrl: String
        get() = Globals.baseUrl + "v1/account/email-verification/resend"

    /**
     * Returns true when the refresh token has expired, expires within five minutes, or has no
     * known expiry.
     */
    fun isRefreshTokenExpiredOrExpiring(): Boolean {

        val currentTime = System.currentTimeMillis()

        // The subclass reloads the tokens before refreshExpiration is read, so the check sees the
        // persisted expiry rather than a stale field.
        refreshUserTokens()

        refreshExpiration?.let {
            val timeDiff: Long = currentTime - it

            // The value -5 * 60 * 1000 is -300,000 ms. Expiry at now + 4 min gives -240,000, which
            // is at least the threshold, so the result is true. Expiry at now + 10 min gives
            // -600,000, so the result is false.
            return timeDiff >= -5 * 60 * 1000
        }

        // A null expiry is reached only when none was ever set or when it was cleared by logout,
        // and it counts as expired.
        return true
    }
}
