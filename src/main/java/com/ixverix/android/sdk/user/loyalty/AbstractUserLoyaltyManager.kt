package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.user.loyalty.Constants.ACCOUNT
import com.ixverix.android.sdk.user.loyalty.Constants.CLAIM
import com.ixverix.android.sdk.user.loyalty.Constants.LOYALTY
import com.ixverix.android.sdk.user.loyalty.Constants.ME
import com.ixverix.android.sdk.user.loyalty.Constants.MEMBER_ACTIVITIES
import com.ixverix.android.sdk.user.loyalty.Constants.POINT_GIFTS
import com.ixverix.android.sdk.user.loyalty.Constants.RETRO_CLAIM
import com.ixverix.android.sdk.user.loyalty.Constants.SINGLE_SCAN
import com.ixverix.android.sdk.user.loyalty.Constants.TIMEZONE_QUERY
import com.ixverix.android.sdk.user.loyalty.interfaces.LoyaltyInterface
import com.ixverix.android.sdk.user.loyalty.interfaces.UserLoyaltyManagerInterface
import com.ixverix.android.sdk.user.loyalty.pointgifting.SendPointsData
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe
import org.json.JSONObject
import java.util.Calendar

/**
 * Base for loyalty managers. Subclasses parse and cache results through the abstract hooks below;
 * this class builds the requests and routes results to the caller.
 */
abstract class AbstractUserLoyaltyManager<T:LoyaltyInterface<*>> : ManagerCore(), UserLoyaltyManagerInterface<T> {

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every subclass and every
         * instance.
         */
        var loyaltyId: String? = null
    }

    /**
     * Retrieves the loyalty account for the user
     *
     * - Parameter response: Can be null
     */
    override fun retrieveLoyalty(response: Response?) {
        // A null storeId leaves the storeId query parameter off the request.
        retrieveLoyalty(null, response)
    }

    /**
     * Retrieves the loyalty account for the user
     *
     * - Parameter response: Can be null
     */
    override fun retrieveLoyalty(storeId: String?, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            override fun complete(obj: Any?) {

                // A null result stays null and is passed on. Any non-null value that is not a
                // JsonObject throws ClassCastException here, before the hook or the caller runs.
                val json: JsonObject? = obj as JsonObject?

                retrieveLoyaltyComplete(json)
                // The subclass hook runs first, so the caller's complete() sees state that is
                // already updated.
                if (response != null) response.complete(obj)
            }

            /**
             * - parameter code: The HTTP response code that was received
             * - parameter message: `WebError` objects containing server-provided error information
             */
            override fun error(code: Int, vararg message: WebError) {
                // The HTTP status code is dropped; the caller gets only the server-provided
                // messages.
                response?.error(WebErrorSet(*message))
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                // Expiry goes to the manager's handler. The caller's response is not notified from
                // this method.
                this@AbstractUserLoyaltyManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

        }

        val url = getLoyaltyUrl(storeId)

        // 1 is the request method passed to the builder
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Convenience call to retrieve loyalty activities. Calls through to the other version of
     * `retrieveLoyaltyActivities` with the `limit` and `offset` being 0, meaning they will not be
     * part of the request.
     *
     * @param response - Can be null
     */
    fun retrieveLoyaltyActivities(response: Response?) {
        // A limit and offset of 0 leave both parameters out of the URL.
        retrieveLoyaltyActivities(0, 0, response)
    }

    /**
     * Convenience call to retrieve loyalty activities. Calls through to the other version of
     * `retrieveLoyaltyActivities` with the `limit` set to the value passed in and `offset` being 0,
     * meaning they will not be part of the request.
     *
     * @param limit - Set to a number greater than zero to set a limit on how many activities
     * returned from the API call. For example: if passed in as 5, the response would have the maximum of five results.
     * Set to zero to leave it out of the API call.
     *
     * @param response - Can be null
     */
    fun retrieveLoyaltyActivities(limit: Int, response: Response?) {
        retrieveLoyaltyActivities(limit, 0, response)
    }

    /**
     * Retrieves the loyalty activities (aka account ledger) for the user
     *
     * @param limit - Set to a number greater than zero to set a limit on how many activities
     * returned from the API call. For example: if passed in as 5, the response would have the maximum of five results.
     * Set to zero to leave it out of the API call.
     *
     * @param offset - Set to a number greater than zero to offset the returning activities by that
     * many. For example: if passed in as 5, the first five entries found the respones would not be included.
     * Set to zero to leave it out of the API call.
     *
     * @param response - Can be null
     */
    fun retrieveLoyaltyActivities(limit: Int, offset: Int, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            override fun complete(obj: Any?) {

                // The cast works as in retrieveLoyalty: null passes through, and any other
                // non-JsonObject type throws.
                val json = obj as JsonObject?

                retrieveLoyaltyActivitiesComplete(json)

                response?.complete(obj)
            }

            /**
             * - parameter code: The HTTP response code that was received
             * - parameter message: `WebError` objects containing server-provided error information
             */
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@AbstractUserLoyaltyManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

        }

        // The URL always carries the device time zone, whatever limit and offset are.
        val url = getLoyaltyActivitiesUrl(limit, offset)

        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Enrolls this user in the existing loyalty program.
     *
     * @param response can be null
     */
    override fun enroll(response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            /**
             * - parameter code: The HTTP response code that was received
             * - parameter message: `WebError` objects containing server-provided error information
             */
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@AbstractUserLoyaltyManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

        }

        val url = getLoyaltyUrl(null)

        // Uses the same URL as retrieveLoyalty without a storeId, but request method 2 instead of
        // 1.
        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Allows a user to claim a previous visit to a store after they have created and signed into
     * their account. The receiptToken provided is the one provided at the merchant's POS after the
     * transaction is completed.
     *
     * @param receiptToken The token to associate with the loyalty account.
     * @param response Can be null
     */
    fun claimOrder(receiptToken: String, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            /**
             * - parameter code: The HTTP response code that was received
             * - parameter message: `WebError` objects containing server-provided error information
             */
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@AbstractUserLoyaltyManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

        }

        val url = getClaimOrderUrl()

        val body = JSONObject()
        // receiptToken is non-null, so the key is always present in the body.
        body.put("posReceiptToken", receiptToken)
        val bodyString = body.toString()

        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyString)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Sends points from one user to another
     *
     * @param data The data for sending points (includes the recipients email, number of points and the
     * currency public id)
     * @param response Can be null
     */
    override fun sendPoints(data: SendPointsData, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            /**
             * - parameter code: The HTTP response code that was received
             * - parameter message: `WebError` objects containing server-provided error information
             */
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@AbstractUserLoyaltyManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

        }

        val url = getSendPointsUrl()

        // With org.json, putting a null value removes the key instead of sending JSON null. A null
        // field is therefore absent from the body.
        val body = JSONObject()
        body.put("currencyPublicId", data.currencyPublicId)
        body.put("numberOfPoints", data.numPoints)
        body.put("recipientEmailAddress", data.recipientEmail)
        val bodyString = body.toString()

        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyString)
                .addHeaders(headers)
                .setResponseType(4)
                .build().execute()
    }

    /**
     * Claims a shared pool of points using the specified gift code
     *
     * @param code The code of the points
     * @param response Can be null
     */
    override fun claimPoints(code: String, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            /**
             * - parameter code: The HTTP response code that was received
             * - parameter message: `WebError` objects containing server-provided error information
             */
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@AbstractUserLoyaltyManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

        }

        // The code becomes a path segment, for example "ABC" gives ".../point-gifts/ABC/claim".
        val url = getClaimPointsUrl(code)

        // No body is sent; the gift code travels only in the URL.
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Creates a check in token to use on a POS
     *
     * @param data The data used to create the token. Includes the paymentToken, save payment method source and tip amount
     * @param response - Can be `null`
     */
    override fun retrieveSingleScanCheckinToken(data: SingleScanCheckinTokenData, response: Response?) {

        val wcri = object : WebCallerResponseInterface {

            override fun complete(obj: Any?) {

                response?.complete(obj)
            }

            /**
             * - parameter code: The HTTP response code that was received
             * - parameter message: `WebError` objects containing server-provided error information
             */
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@AbstractUserLoyaltyManager.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }

            override fun error(error: Throwable?) {
                response?.error(error)
            }

        }

        val url = getSingleScanCheckinTokenURl()

        // Only fields that are set are sent. If none are set, the body is "{}".
        val body = JSONObject()
        if (data.paymentToken != null) {
            body.put("paymentToken", data.paymentToken)
        }
        // NO_PAYMENT marks "no saved method", so the field is left out.
        if (data.savedPaymentMethodSource != SingleScanCheckinTokenData.NO_PAYMENT) {
            body.put("savedPaymentMethodSource", data.savedPaymentMethodSource)
        }
        // compareValues sorts null below any value, so a null, zero or negative tip is left out.
        if (compareValues(data.tipInCents, 0) > 0) {
            body.put("tipInCents", data.tipInCents)
        }
        if (data.offerConversionThresholdPublicId != null) {
            body.put("offerConversionThresholdPublicId", data.offerConversionThresholdPublicId)
        }
        if (data.offerKeyToken != null) {
            body.put("offerKeyToken", data.offerKeyToken)
        }
        if (data.offerRedemptionCode != null) {
            body.put("offerRedemptionCode", data.offerRedemptionCode)
        }

        val bodyString = body.toString()

        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyString)
                .addHeaders(headers)
                .build().execute()
    }

    private fun getLoyaltyUrl(storeId: String?): String {
        // For example: baseUrl + "v1/account/me/loyaltyprogram?storeId=42". The storeId is
        // appended as given.
        val urlBuilder = StringBuilder(Globals.baseUrl + "v1" + ACCOUNT + ME + LOYALTY)
        if (storeId != null) {
            urlBuilder.append("?storeId=$storeId")
        }
        return urlBuilder.toString()
    }

    private fun getClaimOrderUrl(): String {
        return Globals.baseUrl + "v1" + ACCOUNT + ME + RETRO_CLAIM
    }

    private fun getSendPointsUrl(): String {
        return Globals.baseUrl + "v1" + ACCOUNT + ME + POINT_GIFTS
    }

    private fun getSingleScanCheckinTokenURl(): String {
        return Globals.baseUrl + "v1" + ACCOUNT + ME + SINGLE_SCAN
    }

    private fun getClaimPointsUrl(code: String): String {
        val urlBuilder = StringBuilder(Globals.baseUrl + "v1" + ACCOUNT + ME + POINT_GIFTS)
        // Gives ".../v1/account/me/point-gifts/{code}/claim".
        urlBuilder.append("/$code").append(CLAIM)
        return urlBuilder.toString()
    }

    private fun getLoyaltyActivitiesUrl(limit: Int, offset: Int): String {
        val urlBuilder = StringBuilder(Globals.baseUrl + "v1" + ACCOUNT + ME + MEMBER_ACTIVITIES)
        // TIMEZONE_QUERY opens the query string with "?", so limit and offset below must use "&".
        // The id is the default zone of the device. For example:
        // "...member-activities?ianaTimeZoneId=America/Chicago&limit=5&offset=10".
        urlBuilder.append(TIMEZONE_QUERY + Calendar.getInstance().timeZone.id)
        if (limit > 0) {
            urlBuilder.append("&limit=$limit")
        }
        if (offset > 0) {
            urlBuilder.append("&offset=$offset")
        }
        return urlBuilder.toString()
    }

    /**
     * Called on success before the caller's response. json may be null.
     */
    protected abstract fun retrieveLoyaltyComplete(json: JsonObject?)
    /**
     * Called on success before the caller's response. json may be null.
     */
    protected abstract fun retrieveLoyaltyActivitiesComplete(json: JsonObject?)

    abstract fun isLoyaltyStale(): Boolean

    abstract fun isLoyaltyActivitiesStale(): Boolean

    /**
     * Handler for LoggedOutEvent posted on the Otto bus. It is delivered only while the instance
     * is registered.
     */
    @Subscribe
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)
}
