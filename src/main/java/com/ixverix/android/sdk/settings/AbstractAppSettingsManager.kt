/*
 * Fetches merchant configuration, terms, FAQ, surveys, favorite-order options and merchant lists
 * over HTTP, and keeps the results in a key-value cache. Every request follows the same path: an
 * anonymous response handler is built, a WebCaller is configured with a URL getter, a token and
 * headers, and then executed. On success, most handlers first pass the payload to an abstract
 * completion hook that a subclass implements, and then hand the raw payload to the caller's
 * Response. The caching section pairs put methods that skip null with getters that check the
 * cached object's type before returning it, and each data kind has its own string key.
 */
package com.ixverix.android.sdk.settings

import android.location.Location

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.settings.documents.interfaces.FolderInterface
import com.ixverix.android.sdk.settings.faq.interfaces.FAQSetInterface
import com.ixverix.android.sdk.settings.favoriteorders.interfaces.FavoriteOrderDataInterface
import com.ixverix.android.sdk.settings.interfaces.AppSettingsManagerInterface
import com.ixverix.android.sdk.settings.interfaces.CacheInterface
import com.ixverix.android.sdk.settings.objects.interfaces.AppSettingsInterface
import com.ixverix.android.sdk.settings.objects.interfaces.InAppMessageInterface
import com.ixverix.android.sdk.settings.objects.interfaces.MerchantSettingsInterface
import com.ixverix.android.sdk.settings.survey.interfaces.SurveyInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.IOException

/**
 * Type parameters tie each cached or submitted object to its interface, so a subclass fixes the
 * concrete settings, folder, FAQ, favorite-order, survey, store and merchant-settings classes
 * once, and the getters below return those types.
 */
abstract class AbstractAppSettingsManager<T : CacheInterface, Y : AppSettingsInterface<*, *>, Z : FolderInterface, R : FAQSetInterface<*>,
        Q : FavoriteOrderDataInterface<*>, X : SurveyInterface<*>, A: StoreInterface<*, *, *>, B: MerchantSettingsInterface<*, *, *, *>>
    : ManagerCore(), AppSettingsManagerInterface<T, Y, Z, R, Q, X, A, B> {

    //region Manager Core
    override fun getFromCache(key: String): Any? {
        // Reads go straight to `cache`; every typed getter in the caching region goes through this
        // method, so changing the lookup here changes all of them.
        return cache[key]
    }

    /**
     * Each put method in the caching region and the locale setter write through here, so this is
     * the single place where values enter `cache`.
     */
    override fun putInCache(key: String, `object`: Any?) {
        cache.put(key, `object`)
    }
    //endregion

    //region Authorized Calls
    override fun retrieveAppSettings(callback: Response?) {
        // This handler shape repeats in nearly every request method: success goes to the hook and
        // then the callback, coded errors are wrapped in a WebErrorSet, a thrown exception is
        // passed through, an expired token goes to userTokenExpired, and a revoked token becomes a
        // TokenRevokedException.
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The hook runs before the callback, so whatever the subclass stores from the
                // payload is already in place when the caller's complete fires.
                retrieveAppSettingsComplete(obj)
                callback?.complete(obj)
            }

            // The error code is dropped; only the WebError messages reach the caller, bundled into
            // one WebErrorSet.
            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            // The caller's callback is not notified here; handling of the expired token, and
            // anything that follows it, is left entirely to userTokenExpired with the same
            // WebCaller.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            // A revoked token is reported through the ordinary error path as an exception, so
            // callers cannot tell it apart from a network failure unless they check the exception
            // type.
            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        // Whether execute blocks depends on isSynchronous, so in synchronous mode the handler's
        // callbacks have run by the time execute returns.
        val webCaller = WebCaller.Builder(isSynchronous, 1, appSettingsUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * This has the same flow as retrieveAppSettings; only the URL and the completion hook differ.
     */
    override fun retrieveTerms(callback: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveTermsComplete(obj)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, termsUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    override fun retrieveFAQ(callback: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveFAQComplete(obj)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        // Unlike app settings and terms, this request sets response type 2, and the payload is
        // passed on to retrieveFAQComplete untyped.
        val webCaller = WebCaller.Builder(isSynchronous, 1, FAQUrl, wcri)
                .setToken(availableToken)
                .setResponseType(2)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * This fetches the list of surveys; the payload is handed on untyped, and storing it with
     * putSurveyIdsInCache is up to the hook.
     */
    override fun retrieveSurveyIds(callback: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveSurveyIdsComplete(obj)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, surveyUrl, wcri)
                .setToken(availableToken)
                .setResponseType(2)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    override fun retrieveSpecificSurvey(surveyId: Int, callback: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveSpecificSurveyComplete(obj)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        // This uses the same per-id URL that submitSurvey posts to, but requests response type 1,
        // unlike the survey list.
        val webCaller = WebCaller.Builder(isSynchronous, 1, getSpecificSurveyUrl(surveyId), wcri)
                .setToken(availableToken)
                .setResponseType(1)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * Sends a filled-in survey to the server; the id for the URL and the JSON body both come from
     * the survey object.
     */
    override fun submitSurvey(survey: X, callback: Response?) {
        val wcri = object : WebCallerResponseInterface {
            // No completion hook is called, so a submit changes nothing in the cache; the caller
            // only receives the raw response.
            override fun complete(obj: Any?) {
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        // The body is built once before the builder and sent as a string, so the survey object's
        // later changes do not affect this request.
        val surveyObject = survey.toSubmitSurveyJsonObject()

        // The retry count is set to 0 only here, so a submission is attempted once, while the
        // other requests keep the builder's default retry behaviour.
        val webCaller = WebCaller.Builder(isSynchronous, 4, getSpecificSurveyUrl(survey.getId()), wcri)
                .setToken(availableToken)
                .setBody(surveyObject.toString())
                .addHeaders(headers)
                .setRetryCount(0)
                .build()

        webCaller.execute()
    }

    /**
     * This has the same flow as app settings; the payload goes to
     * retrieveFavoriteOrderOptionsComplete without a cast.
     */
    override fun retrieveFavoriteOrderOptions(callback: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                retrieveFavoriteOrderOptionsComplete(obj)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, favoriteOrderOptionsUrl, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * This is not an interface override, so it is reachable only through this type or a subclass.
     */
    fun retrieveMerchantOptions(callback: Response?) {
        val url = merchantOptionsUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // This is a nullable cast: a null payload passes through as null, but a non-null
                // payload that is not a JsonObject throws ClassCastException inside complete,
                // before the callback runs.
                val jsonObject = obj as JsonObject?
                retrieveMerchantOptionsComplete(jsonObject)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * A null or empty merchantToken selects the generic settings URL; the flag is not used here
     * and is only forwarded to the completion hook, which decides whether to cache.
     */
    fun retrieveMerchantSettings(merchantToken: String?, updateSettingsInCache: Boolean, callback: Response?) {
        val url = getMerchantSettingsUrl(merchantToken)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The hook gets the typed JsonObject and the flag, while the caller still receives
                // the untyped original obj.
                val jsonObject = obj as JsonObject?
                retrieveMerchantSettingsComplete(updateSettingsInCache, jsonObject)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        // This request authenticates with clientToken rather than availableToken, which the
        // token-scoped calls use.
        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(clientToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * Reports that an in-app message was seen, using its publicId in the URL; nothing is cached on
     * success.
     */
    fun markInAppMessageViewed(message: InAppMessageInterface?, callback: Response?) {
        // A null message returns before any request is made, and the callback is never called, so
        // callers waiting on it get no completion.
        if (message == null) { return }
        val url = getInAppMessagingUrl(message.publicId)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        // This is the only call here that passes 2 as the builder's second argument, and it sets
        // no response type.
        val webCaller = WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * The location's latitude and longitude go into the query string; the callback receives a
     * Boolean instead of the raw payload, and no hook or cache write happens.
     */
    override fun retrieveOrderingEnabled(loc: Location, callback: Response?) {
        val url = getOrderingEnabledUrl(loc)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The payload is read as a JsonObject, and the Boolean is taken from its
                // "resultsFound" field: {"resultsFound": true} gives true, while a null payload or
                // a missing field gives false.
                val jsonObject = obj as JsonObject?
                val isEnabled = jsonObject?.get("resultsFound")?.asBoolean ?: false
                callback?.complete(isEnabled)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * The same pattern applies with response type 2; the payload is cast to JsonArray for the
     * hook, so a non-array, non-null payload throws ClassCastException inside complete.
     */
    override fun retrieveDeliveryProviderDetails(callback: Response?) {
        val url = getDeliveryProviderDetailsUrl()
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                val jsonArray = obj as JsonArray?
                retrieveDeliveryProviderDetailsComplete(jsonArray)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }
        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setResponseType(2)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
        webCaller.execute()
    }

    /**
     * This mirrors retrieveDeliveryProviderDetails: response type 2, a nullable JsonArray cast,
     * then the hook and the raw callback.
     */
    override fun retrieveAvailableOrderModes(callback: Response?) {
        val url = getAvailableOrderModesUrl()
        val wcri: WebCallerResponseInterface = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                val orderModes = obj as JsonArray?
                retrieveAvailableOrderModesComplete(orderModes)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }
        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setResponseType(2)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
        webCaller.execute()
    }

    /**
     * The store shapes the URL and is also passed unchanged to the completion hook, so the
     * subclass can file content per store; a null store asks for general content.
     */
    override fun retrieveMerchantContent(store: A?, callback: Response?) {
        val url = getMerchantContentUrl(store)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                val merchantContent = obj as JsonArray?
                retrieveMerchantContentComplete(merchantContent, store)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                callback?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setResponseType(2)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * This shares retrieveMerchantsComplete with retrieveMerchantsByEmail, so both lookups end in
     * the same hook and cannot be told apart there.
     */
    override fun retrieveMerchantsByAccount(callback: Response?) {
        val url = getMerchantsByAccountUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                val merchants = obj as JsonArray?
                retrieveMerchantsComplete(merchants)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                callback?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setResponseType(2)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * The email is appended to the path as is, and this call uses clientToken instead of
     * availableToken.
     */
    override fun retrieveMerchantsByEmail(email: String?, callback: Response?) {
        val url = getMerchantsByEmailUrl(email)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                val merchants = obj as JsonArray?
                retrieveMerchantsComplete(merchants)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                callback?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setResponseType(2)
                .setToken(clientToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * This works like the merchant lookups but has its own hook, retrieveChildMerchantsComplete.
     */
    override fun retrieveChildMerchants(callback: Response?) {
        val url = getChildMerchantsUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                val merchants = obj as JsonArray?
                retrieveChildMerchantsComplete(merchants)
                callback?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                callback?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                callback?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                callback?.error(TokenRevokedException())
            }
        }

        val webCaller = WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setResponseType(2)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()

        webCaller.execute()
    }

    /**
     * Completion hooks run on the success path before the caller's callback; subclasses parse the
     * payload and usually store it through the put methods below. There is none for surveys,
     * in-app messages or ordering checks.
     */
    abstract fun retrieveAppSettingsComplete(response: Any?)
    abstract fun retrieveTermsComplete(response: Any?)
    abstract fun retrieveFAQComplete(response: Any?)
    abstract fun retrieveSurveyIdsComplete(response: Any?)
    abstract fun retrieveSpecificSurveyComplete(response: Any?)
    abstract fun retrieveFavoriteOrderOptionsComplete(response: Any?)
    abstract fun retrieveMerchantOptionsComplete(json: JsonObject?)
    abstract fun retrieveMerchantSettingsComplete(updateSettingsInCache: Boolean, json: JsonObject?)
    abstract fun retrieveDeliveryProviderDetailsComplete(json: JsonArray?)
    abstract fun retrieveAvailableOrderModesComplete(json: JsonArray?)
    abstract fun retrieveMerchantContentComplete(json: JsonArray?, store: A?)
    abstract fun retrieveMerchantsComplete(json: JsonArray?)
    abstract fun retrieveChildMerchantsComplete(json: JsonArray?)
    //endregion

    //region Stale Checks
    abstract val isAppSettingsStale: Boolean

    /**
     * The staleness flags are left to subclasses; nothing in this class reads them, so checking
     * them before calling a request is the caller's job.
     */
    abstract val isTermsStale: Boolean

    abstract val isFAQStale: Boolean

    abstract val isSurveyIdsStale: Boolean

    abstract val isSurveyStale: Boolean

    abstract val isMerchantOptionsStale: Boolean

    abstract val isFavoriteOrderDataStale: Boolean

    /**
     * Staleness of merchant content is decided per store, matching the per-store URL and the store
     * argument of its hook.
     */
    abstract fun isMerchantContentStale(store : A?): Boolean
    //endregion

    //region URLs
    private val appSettingsUrl: String
        get() = Globals.baseUrl + "v1/merchant/app-settings/"

    /**
     * URL properties are getters, not stored fields, so each request rebuilds the URL from
     * Globals.baseUrl at call time and picks up any change to it.
     */
    private val termsUrl: String
        get() = Globals.baseUrl + "v1/merchant/terms-of-service"

    private val FAQUrl: String
        get() = Globals.baseUrl + "v1/merchant/faq/OrderAheadMobile"

    private val favoriteOrderOptionsUrl: String
        get() = Globals.baseUrl + "/account-management/v1/users/me/orders/favorite/options"

    private fun getInAppMessagingUrl(messageId: String?): String {
        return Globals.baseUrl + "v1/in-app-message/" + messageId
    }

    /**
     * The coordinates are written with Kotlin's Double toString, for example latitude 40.5 and
     * longitude -74.0 give "latitude=40.5&longitude=-74.0".
     */
    private fun getOrderingEnabledUrl(loc: Location): String {
        return "${Globals.baseUrl}/location/v1/store-summary?latitude=${loc.latitude}&longitude=${loc.longitude}"
    }

    /**
     * This is the only URL that is protected rather than private; no request here uses it, so it
     * is exposed for subclasses.
     */
    protected val contactSupportUrl: String
        get() = Globals.baseUrl + "v1/merchant/contact"

    private val surveyUrl: String
        get() = Globals.baseUrl + "v1/form"

    /**
     * The id is written in decimal, so survey 17 maps to baseUrl + "v1/form/17"; both fetching and
     * submitting a single survey use this.
     */
    private fun getSpecificSurveyUrl(surveyId: Int): String {
        return Globals.baseUrl + "v1/form/" + surveyId
    }

    private val merchantOptionsUrl: String
        get() = Globals.baseUrl + "v1/merchant/options"

    /**
     * For example, token "abc" gives baseUrl +
     * "v1/merchant-management/merchants/token/abc/settings", while null or "" falls back to
     * baseUrl + "v1/merchant/settings".
     */
    private fun getMerchantSettingsUrl(merchantToken: String?): String {
        return if (!merchantToken.isNullOrEmpty()) Globals.baseUrl + "v1/merchant-management/merchants/token/" + merchantToken + "/settings"
        else Globals.baseUrl + "v1/merchant/settings"
    }

    private fun getDeliveryProviderDetailsUrl(): String {
        return Globals.baseUrl + "v1/merchant/deliveryservices"
    }

    private fun getAvailableOrderModesUrl(): String {
        return Globals.baseUrl + "v1/merchant/order-modes"
    }

    private fun getMerchantsByAccountUrl(): String {
        return Globals.baseUrl + "v1/merchant-management/merchants/by-account"
    }

    private fun getMerchantsByEmailUrl(email: String?): String {
        return Globals.baseUrl + "v1/merchant-management/merchants/by-email/" + email
    }

    private fun getChildMerchantsUrl(): String {
        return Globals.baseUrl + "v1/merchant/child-merchant-tokens"
    }

    /**
     * Without a store, or with a store whose storeId is null, the result is baseUrl +
     * "v1/content"; storeId 42 gives baseUrl + "v1/content/stores/42".
     */
    private fun getMerchantContentUrl(store :A?): String {
        val url = StringBuilder(Globals.baseUrl + "v1/content")
        if(store != null) {
            store.storeId?.let {
                url.append("/stores/").append(it)
            }
        }
        return url.toString()
    }
    //endregion

    //region Caching
    fun putSettingsInCache(settings: Y?) {
        // The null check means a null argument never clears or overwrites an existing cached
        // value; the same guard appears in every put method except the locale setter.
        if (settings == null) { return }
        putInCache("settings_key", settings)
    }

    /**
     * The `is` check against the interface bound is the real filter; a missing key or a value of
     * another type yields null rather than an exception.
     */
    override val appSettings: Y?
        get() {
            try {
                val fromCache = getFromCache("settings_key")
                if (fromCache is AppSettingsInterface<*, *>) {
                    // Because Y is erased at runtime, this cast is unchecked, so a value that
                    // implements AppSettingsInterface but is not the subclass's Y is not caught
                    // here and fails later where the caller uses it.
                    return fromCache as Y
                }
            } catch (ce: ClassCastException) {
            }
            return null
        }

    /**
     * Terms are stored under "documents_key" and read back by the terms getter, which accepts any
     * FolderInterface.
     */
    fun putTermsInCache(documents: Z?) {
        if (documents == null) { return }
        putInCache("documents_key", documents)
    }

    override val terms: Z?
        get() {
            try {
                val fromCache = getFromCache("documents_key")
                if (fromCache is FolderInterface) {
                    return fromCache as Z
                }
            } catch (ce: ClassCastException) {
            }
            return null
        }

    /**
     * FAQ entries are cached as the string produced by LoganSquare, not as objects, and
     * serialization failures surface as IOException to the caller; no typed FAQ getter is defined
     * here.
     */
    @Throws(IOException::class)
    fun putFAQInCache(faq: List<R>?) {
        if (faq == null) { return }
        putInCache("faq_key", LoganSquare.serialize(faq))
    }

    /**
     * The list is stored as is under its own key, separate from the single survey stored under
     * "survey_key".
     */
    fun putSurveyIdsInCache(survey: List<X>?) {
        if (survey == null) { return }
        putInCache("survey_id_key", survey)
    }

    override val surveyIds: List<X>?
        get() {
            try {
                val fromCache = getFromCache("survey_id_key")
                // Only the outer List type is checked; element types are not, so a list of other
                // objects would be returned as List<X>.
                if (fromCache is List<*>) {
                    return fromCache as List<X>
                }
            } catch (ce: ClassCastException) {
            }
            return null
        }

    fun putSurveyInCache(survey: X?) {
        if (survey == null) { return }
        putInCache("survey_key", survey)
    }

    /**
     * This reads the single survey that putSurveyInCache stored, and it returns null if that key
     * holds anything other than a SurveyInterface.
     */
    override val survey: X?
        get() {
            try {
                val fromCache = getFromCache("survey_key")
                if (fromCache is SurveyInterface<*>) {
                    return fromCache as X
                }
            } catch (ce: ClassCastException) {
            }
            return null
        }

    fun putFavoriteOrderDataInCache(favoriteOrderData: Q?) {
        if (favoriteOrderData == null) { return }
        putInCache("favorite_order_data_key", favoriteOrderData)
    }

    /**
     * This follows the same check-then-cast pattern as the other getters, keyed by
     * "favorite_order_data_key"; there is no setter call from this class, so entries come from
     * subclasses or callers.
     */
    override val favoriteOrderData: Q?
        get() {
            try {
                val fromCache = getFromCache("favorite_order_data_key")
                if (fromCache is FavoriteOrderDataInterface<*>) {
                    return fromCache as Q
                }
            } catch (ce: ClassCastException) {
            }
            return null
        }

    /**
     * This reads what putMerchantSettingsInCache stored; when retrieveMerchantSettings runs,
     * whether this changes depends on how the subclass's hook uses its updateSettingsInCache flag.
     */
    override val merchantSettings: B?
        get() {
            try {
                val fromCache = getFromCache("merchant_settings_key")
                if (fromCache is MerchantSettingsInterface<*, *, *, *>) {
                    return fromCache as B
                }
            } catch (ce: ClassCastException) {
            }
            return null
        }

    fun putMerchantSettingsInCache(merchantSettings: B?) {
        if (merchantSettings == null) { return }
        putInCache("merchant_settings_key", merchantSettings)
    }

    /**
     * Locale is stored untyped and read back without any type check, so the getter returns
     * whatever was last written under "locale_key".
     */
    var locale: Any?
        get() = getFromCache("locale_key")
        set(locale) {
            // Unlike the other put paths, null is not filtered, so assigning null forwards null to
            // putInCache.
            putInCache("locale_key", locale)
        }
    //endregion
}
