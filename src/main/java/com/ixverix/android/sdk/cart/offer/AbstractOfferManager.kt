/*
 * Builds offer and account endpoint URLs and sends each offer-related request through WebCaller,
 * leaving subclasses to store offers, track staleness and handle logout. Every public request
 * method follows the same path: derive a URL from Globals.baseUrl and the Constants path pieces,
 * wrap the caller's optional Response in a WebCallerResponseInterface, then build and execute a
 * WebCaller with the manager's isSynchronous flag, availableToken and headers. Error codes,
 * exceptions and revoked tokens are forwarded to the Response, while an expired token goes to
 * userTokenExpired instead. Only retrieveOffers feeds its result back into the class, through
 * retrieveOffersCompleted.
 */
package com.ixverix.android.sdk.cart.offer

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.cart.offer.Constants.ACCOUNT
import com.ixverix.android.sdk.cart.offer.Constants.ACCOUNT_MANAGEMENT
import com.ixverix.android.sdk.cart.offer.Constants.DEVICE_GEOFENCE_ENTRY
import com.ixverix.android.sdk.cart.offer.Constants.GEOFENCE_ARGS
import com.ixverix.android.sdk.cart.offer.Constants.GIFT_CLAIMS
import com.ixverix.android.sdk.cart.offer.Constants.INCLUDE_PENDING
import com.ixverix.android.sdk.cart.offer.Constants.ME
import com.ixverix.android.sdk.cart.offer.Constants.OFFER
import com.ixverix.android.sdk.cart.offer.Constants.ORDER_ID_FLAG
import com.ixverix.android.sdk.cart.offer.Constants.ORDER_OFFERS
import com.ixverix.android.sdk.cart.offer.Constants.PENDING_REDEMPTIONS
import com.ixverix.android.sdk.cart.offer.Constants.REDEMPTION_CHANNEL_QUERY
import com.ixverix.android.sdk.cart.offer.Constants.TIMEZONE_QUERY
import com.ixverix.android.sdk.cart.offer.Constants.USERS
import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.cart.offer.interfaces.OfferManagerInterface
import com.ixverix.android.sdk.cart.offer.interfaces.ShareRewardInterface
import com.ixverix.android.sdk.cart.order.interfaces.OrderInterface
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe

import java.util.Calendar
import java.util.Locale

/**
 * The type parameters bind the offer, order, share-reward and store types so subclasses get typed
 * OfferManagerInterface methods; here only Z's timezone and Y's orderId are read.
 */
abstract class AbstractOfferManager<T : OfferInterface<*>, Y : OrderInterface<*, *, *, *, *, *, *, *, *, *, *, *, *>, R : ShareRewardInterface, Z : StoreInterface<*, *, *>> : ManagerCore(), OfferManagerInterface<T, Y, R, Z> {

    override fun retrieveOffers(store: Z?, includePending: Boolean?, response: Response?) {
        // A given store's timezone wins; without a store the device's default zone id (for example
        // "Europe/Paris") is sent instead.
        val url = getOffersUrl(if (store != null) store.timezone else Calendar.getInstance().timeZone.id, includePending)

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The subclass hook runs before the caller's Response, so its state is already
                // updated when the caller is notified; the cast expects the body to be a JSON
                // array.
                retrieveOffersCompleted(obj as JsonArray)

                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            // An expired token is handed to userTokenExpired together with the WebCaller rather
            // than reported to the Response, unlike a revoked token.
            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .setResponseType(2)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Sends no body to the order-offers endpoint; whatever object comes back is passed to the
     * Response unchanged.
     */
    override fun clearAllPendingOffers(response: Response?) {
        val url = orderOffersUrl

        val webResponse = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 8, url, webResponse)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * The order only contributes its orderId to the query; a null order makes Kotlin string
     * concatenation put the text "null" into the URL.
     */
    override fun clearOffersFromOrder(order: Y?, response: Response?) {
        val url = getOrderClaimedOffersUrl(order)

        val webResponse = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 8, url, webResponse)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * The threshold id travels in the body as {"conversionThresholdPublicId": thresholdId}; the
     * URL itself carries no parameters.
     */
    override fun convertPointsToOffer(thresholdId: String, response: Response?) {
        val url = convertPointsUrl

        val webResponse = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val json = JsonObject()
        json.addProperty("conversionThresholdPublicId", thresholdId)

        WebCaller.Builder(isSynchronous, 4, url, webResponse)
                .setToken(availableToken)
                .setBody(json.toString())
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Builds the same conversionThresholdPublicId body as convertPointsToOffer but sends it to the
     * pending-redemptions path.
     */
    fun retrievePendingRedemptions(thresholdId: String, response: Response?) {
        val url = pendingRedemptionsUrl

        val webResponse = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val json = JsonObject()
        json.addProperty("conversionThresholdPublicId", thresholdId)

        WebCaller.Builder(isSynchronous, 4, url, webResponse)
                .setToken(availableToken)
                .setBody(json.toString())
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Coordinates and store id go only into the query string; no body is set for this request.
     */
    fun enterGeofence(lat: Double, lng: Double, storeId: String?, response: Response?) {
        val url = getGeofenceEntryUrl(lat, lng, storeId)

        val webResponse = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        WebCaller.Builder(isSynchronous, 4, url, webResponse)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(4)
                .build()
                .execute()
    }

    /**
     * The body holds claimType and claimCode, for example {"claimType":"promo","claimCode":"ABC"}.
     */
    fun claimPromoCode(code: String, type: String, response: Response?) {
        val webResponse = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val json = JsonObject()
        json.addProperty("claimType", type)
        json.addProperty("claimCode", code)

        WebCaller.Builder(isSynchronous, 4, claimCodeUrl, webResponse)
                .setToken(availableToken)
                .addHeaders(headers)
                .setBody(json.toString())
                .build()
                .execute()
    }

    /**
     * Subclasses supply the handler for LoggedOutEvent, for example to drop offers kept for the
     * signed-out user.
     */
    @Subscribe
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)

    /**
     * Subclasses decide when offers held from earlier retrieveOffers calls need reloading.
     */
    abstract fun isOffersStale(): Boolean

    /**
     * Receives the raw array from retrieveOffers before the caller's Response sees it.
     */
    protected abstract fun retrieveOffersCompleted(json: JsonArray?)

    /**
     * INCLUDE_PENDING opens the query with "?", so it must come first; true and "Europe/Paris"
     * give baseUrl +
     * "v1/offer/me?includeRedemptionCodePending=true&ianaTimeZoneId=Europe/Paris&rc=WLApp...".
     */
    private fun getOffersUrl(timeZone: String?, includePending: Boolean?): String {
        return StringBuilder(Globals.baseUrl + "v1"
                + OFFER + ME
                + INCLUDE_PENDING + includePending)
                .append(TIMEZONE_QUERY + timeZone)
                .append(REDEMPTION_CHANNEL_QUERY)
                .toString()
    }

    /**
     * Locale.US keeps a dot as decimal separator on every device, and %f prints six decimals, so
     * 41.5 becomes "latitude=41.500000".
     */
    private fun getGeofenceEntryUrl(lat: Double, lng: Double, storeId: String?): String {
        return StringBuilder(Globals.baseUrl + "v1"
                + ACCOUNT + ME + DEVICE_GEOFENCE_ENTRY
                + String.format(Locale.US, GEOFENCE_ARGS, lat, lng, storeId)).toString()
    }

    /**
     * ACCOUNT_MANAGEMENT ends with a slash, so this yields baseUrl +
     * "/account-management/v1/users/me/order-offers".
     */
    private val orderOffersUrl: String
        get() = Globals.baseUrl + ACCOUNT_MANAGEMENT + "v1" + USERS + ME + ORDER_OFFERS

    /**
     * An order with orderId 123 gives baseUrl +
     * "/account-management/v1/users/me/offer?orderId=123".
     */
    private fun getOrderClaimedOffersUrl(order: Y?): String {
        return StringBuilder(Globals.baseUrl + ACCOUNT_MANAGEMENT + "v1" + USERS + ME + OFFER)
                .append(ORDER_ID_FLAG + order?.orderId).toString()
    }

    private val convertPointsUrl: String
        get() = Globals.baseUrl + "v1" + ACCOUNT + ME + "/convert-points-by-threshold"

    /**
     * Resolves to baseUrl + "v1/account/me/pending-redemptions".
     */
    private val pendingRedemptionsUrl: String
        get() = Globals.baseUrl + "v1" + ACCOUNT + ME + PENDING_REDEMPTIONS

    /**
     * Resolves to baseUrl + "v1/account/me/gift-claims".
     */
    private val claimCodeUrl: String
        get() = Globals.baseUrl + "v1" + ACCOUNT + ME + GIFT_CLAIMS
}
