/*
 * Holds one store's settings, as filled by the LoganSquare mapper, and fetches its pickup times
 * from the web API. Both retrievePickupTimes overloads build a URL from storeId, pass headers,
 * isSynchronous and availableToken to WebCaller.Builder, and run the request. A successful reply
 * is parsed into pickupTimeData before the caller's Response is told, so the caller can read the
 * new data in complete. availableToken chooses the credential on each request and uses up any
 * token set through overrideToken. Equality and hashing depend only on storeId.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.oauth.OauthManager
import com.ixverix.android.sdk.settings.objects.CheckInOption
import com.ixverix.android.sdk.settings.objects.TipOption
import com.ixverix.android.sdk.store.interfaces.CheckinOptionsInterface
import com.ixverix.android.sdk.store.interfaces.OnlineStatusInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.google.gson.JsonObject
import java.io.IOException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Store :
    Serializable,
    StoreInterface<StoreAttributes, WeeklyOperatingSchedule, StoreValidation>,
    OnlineStatusInterface,
    CheckinOptionsInterface {
    override var attributes: MutableList<StoreAttributes>? = null

    var availableOrderingModesOverrideText: String? = null
    override var brandCode: String? = null
    override var brandName: String? = null
    var businessLocationId: String? = null
    /**
     * Has no key in the JSON mapper, so it is neither parsed nor serialized and keeps 0 unless
     * code sets it directly.
     */
    override var checkinOptions = 0
    override var closePickupTimeOffset: String? = null

    override var coordinates: StoreCoordinates? = null
    override var currentUtcOffset: String? = null
    var displayName: String? = null
    override var entityId: String? = null

    override var externalDeviceMasterPasscode: String? = null
    var geofenceOfferRadiusInFeet = 0
    var gtmLocationId: String? = null
    override var leadPickupTime: String? = null
    override var maxOrderAheadDays = 0
    override var menuId: String? = null
    override var merchantId = ""
    var merchantLocationId: String? = null
    override var name: String? = null

    override var onSiteCurbsideNotificationEnabled = false
    override var onSiteDriveThroughNotificationEnabled = false
    override var onSiteNotificationEnabled = false
    override var openPickupTimeOffset: String? = null

    var paymentLocationId: String? = null
    override var phoneNumber: String? = null
    var pos: POS? = null
    override var schedule: WeeklyOperatingSchedule? = null
    override var storeId = ""
    override var storeNumber: String? = null
    override var system = false

    override var timezone: String? = null

    var curbsideCheckInOptions: MutableList<CheckInOption>? = null // CURBSIDE checkin options
    override var validations: MutableList<StoreValidation>? = null
    /**
     * Like checkinOptions, it has no JSON key in the mapper and starts at 0.
     */
    override var status = 0
    var insideCheckInOptions: MutableList<CheckInOption>? = null // INSTORE checkin options
    var driveThroughCheckInOptions: MutableList<CheckInOption>? = null // DRIVETHRU checkin options
    override var ownershipType: String? = null
    var tippingOptions: MutableList<TipOption>? = null


    /**
     * Filled only by retrievePickupTimesComplete, and replaced on each successful pickup-time
     * request.
     */
    var pickupTimeData: StorePickupTimeData? = null

    override var allowAfterHoursOrdering = false
    /**
     * Defaults to true, unlike the other boolean flags, and keeps that value when the JSON has no
     * such key.
     */
    override var allowSameDayOutsideBusinessHoursOrdering = true

    /**
     * Added to every pickup-time request. null is passed on to the builder as it is.
     */
    var headers: HashMap<String, String>? = null

    // Used once by the next request instead of the regular token
    private var singleUseToken: String? = null

    /**
     * Passed to every WebCaller.Builder this class creates.
     */
    var isSynchronous: Boolean = false

    override var address: StoreAddress? = null

    /**
     * Produces {"newStoreId": <storeId>}. A JSONException is only printed, and the object is still
     * returned.
     */
    override fun toNewStoreJSONObject(): JSONObject {
        val json = JSONObject()
        try {
            json.put("newStoreId", storeId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }

    /**
     * Sends no body; daysAhead and deliveryOffset travel in the query string built by the
     * four-argument getPickupTimesUrl. The token is read once here, so a pending single-use token
     * is used up by this request.
     */
    override fun retrievePickupTimes(leadTime: String?, deliveryOffset: String?, daysAhead: Int, response: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // Stores the parsed data first, so pickupTimeData is already updated when
                // response.complete runs.
                this@Store.retrievePickupTimesComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            // The caller's Response is not notified here; handling is left to
            // OauthManager.userTokenExpired.
            override fun tokenExpired(webCaller: WebCaller?) {
                this@Store.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val location = getPickupTimesUrl(storeId, leadTime, deliveryOffset, daysAhead)

        val builder = WebCaller.Builder(isSynchronous, 1, location, wcri)
            .setToken(availableToken)
            .addHeaders(headers)

        builder.build().execute()
    }

    /**
     * Sends daysAhead, the optional delivery offset and the order items in a JSON body, and puts
     * only the menu type in the query string. An example body is
     * {"daysAhead":3,"deliveryTimeOffset":"10","orderItems":[...]}.
     */
    override fun retrievePickupTimes(leadTime: String?, deliveryOffset: String?, daysAhead: Int, menuType: String, orderItems: List<MenuItem>?, response: Response?) {
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                this@Store.retrievePickupTimesComplete(obj as JsonObject?)
                response?.complete(obj)
            }

            override fun error(code: Int, vararg errors: WebError) {
                response?.error(WebErrorSet(*errors))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Store.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val location = getPickupTimesUrl(storeId, leadTime, menuType)

        val body = JSONObject()
        try {
            body.put("daysAhead", daysAhead)
            if (deliveryOffset != null) {
                body.put("deliveryTimeOffset", deliveryOffset)
            }
            val items = JSONArray()
            // A null orderItems gives an empty "orderItems" array instead of leaving the key out.
            for (item in orderItems.orEmpty()) {
                items.put(item.toPickupTimesJSONObject())
            }
            body.put("orderItems", items)
        } catch(e: JSONException) {
            // Do nothing...
        }

        val builder = WebCaller.Builder(isSynchronous, 4, location, wcri)
            .setToken(availableToken)
            .setBody(body.toString())
            .addHeaders(headers)

        builder.build().execute()
    }


    /**
     * A null reply is ignored. An IOException from parsing is printed and the previous
     * pickupTimeData is kept.
     */
    protected fun retrievePickupTimesComplete(jsonObject: JsonObject?) {
        jsonObject?.let {
            try {
                pickupTimeData = LoganSquare.parse(it.toString(), StorePickupTimeData::class.java) as StorePickupTimeData
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * With storeId "42", leadTime "15", daysAhead 3 and deliveryOffset "10", the URL is baseUrl +
     * "v1/location/store/42/pickup-time/15?daysAhead=3&deliveryTimeOffset=10". With daysAhead 0 it
     * is ".../15?deliveryTimeOffset=10", because daysAhead is added only when positive.
     */
    fun getPickupTimesUrl(
        storeId: String?,
        leadTime: String?,
        deliveryOffset: String?,
        daysAhead: Int
    ): String {
        val stringBuilder = StringBuilder(Globals.baseUrl)
            .append("v1/location/store/")
            .append(storeId)
            .append("/pickup-time/")
            .append(leadTime)
        if (daysAhead > 0) {
            stringBuilder.append("?daysAhead=").append(daysAhead)
        }
        if (deliveryOffset != null) {
            // The separator depends on whether daysAhead has already opened the query string.
            stringBuilder.append(if (daysAhead > 0) "&" else "?")
            stringBuilder.append("deliveryTimeOffset=").append(deliveryOffset)
        }

        return stringBuilder.toString()
    }

    fun getPickupTimesUrl(
        storeId: String?,
        leadTime: String?,
        menuType: String
    ): String {
        // With storeId "42", leadTime "15" and menuType "X", the URL is baseUrl +
        // "v1/location/store/42/pickup-time/15?menu-type=X"; the query always contains the menu
        // type.
        return Globals.baseUrl + "v1/location/store/".plus(storeId).plus("/pickup-time/").plus(leadTime).plus("?menu-type=").plus(menuType)
    }


    /**
     * Each read chooses by priority: a non-empty single-use token is returned exactly as stored
     * and then cleared, a non-empty user token gets the "bearer " prefix, a non-empty merchant
     * token gets "client ", and otherwise the access token gets "client ". Reading this property
     * changes state, so reading it twice can give two different values.
     */
    val availableToken: String
        get() {
            val token = "bearer " + OauthManager.userToken
            // A null or empty override is skipped and left in place, so the normal tokens are
            // used.
            if (singleUseToken != null && singleUseToken!!.isNotEmpty()) {
                val t = singleUseToken as String
                singleUseToken = null
                return t
            } else if (OauthManager.userToken != null && OauthManager.userToken!!.isEmpty() == false) {
                return token
            }

            return if (OauthManager.merchantToken != null && OauthManager.merchantToken!!.isNotEmpty()) {
                "client " + OauthManager.merchantToken
            } else "client " + OauthManager.accessToken
        }

    fun userTokenExpired(webCaller: WebCaller?) {

        OauthManager.userTokenExpired(webCaller)
    }


    /**
     * Sets the value of the Time Zone field
     *
     * @param tz The Time Zone to set
     */
    fun setTimeZone(tz: String?) {
        timezone = tz
    }

    /**
     * Two Stores are equal only when the other Store's storeId is non-empty and matches this
     * one's; no other field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Store) {
            return false
        }

        val otherStore = other as Store?
        if (otherStore!!.storeId.isEmpty()) {
            return false
        }

        return otherStore.storeId == storeId
    }

    /**
     * Returns this so the override can be chained into a request call. The token is sent without
     * any prefix by the next request only.
     */
    fun overrideToken(token: String?): Store {
        singleUseToken = token
        return this
    }


    /**
     * Uses only storeId, matching equals, so Stores with the same id land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return storeId.hashCode()
    }
}
