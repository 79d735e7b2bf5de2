/*
 * Models an offer and requests its redemption code from the server. Its fields are filled and
 * written by the Offer JSON mapper, which toJSONObject reuses through LoganSquare.
 * retrieveRedemptionCode posts the offer's id and the device time zone to one of two endpoints
 * under Globals.baseUrl. It stores the code picked from the JSON reply in redemptionCode, then
 * forwards the reply or any errors to the caller's Response. isSynchronous and headers must be set
 * before that call, because they are passed to the WebCaller it builds.
 */
package com.ixverix.android.sdk.cart.offer

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.oauth.OauthManager
import com.google.gson.JsonObject

import java.io.IOException
import java.util.Date
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

open class Offer : OfferInterface<Coupon> {
    override var applicationStatus: String? = null
    /**
     * Bound to the JSON key isApplied, and always serialized, even when false.
     */
    var applied: Boolean = false
    override var coupons: List<Coupon>? = null
    override var description: String? = null
    override var endDate: Date? = null
    override var finePrint: String? = null
    var finePrintUrl: String? = null
    /**
     * Holds the JSON offerAllocationPublicId, and is the value sent in the redemption request
     * body.
     */
    override var id: String? = null
    override var name: String? = null
    /**
     * Nested offer, parsed and written recursively by the same mapper.
     */
    var offer: Offer? = null
    var offerKeyToken: String? = null
    /**
     * Bound to the JSON key id, not to the id property.
     */
    var orderId: String? = null
    override var publicId: String? = null
    var redemptionChannels: List<String>? = null
    /**
     * Set by retrieveRedemptionCode from the server reply, and stays null until a JsonObject reply
     * arrives.
     */
    var redemptionCode: String? = null
    override var startDate: Date? = null
    override var status: String? = null
    var subtitle: String? = null
    override var title: String? = null
    var type: String? = null
    var webRedemptionUrl: String? = null

    /**
     * Forwarded as the first WebCaller.Builder argument when the redemption request is built.
     */
    var isSynchronous: Boolean = false
    /**
     * Extra headers added to the redemption request; may be null.
     */
    var headers: HashMap<String, String>? = null

    /**
     * Serializes through LoganSquare to a string and reparses it as an org.json object. If either
     * step throws, the exception is printed, jsonObject stays null and the !! then throws a
     * NullPointerException.
     */
    override fun toJSONObject(): JSONObject {
        var jsonObject: JSONObject? = null
        try {
            val jsonString = LoganSquare.serialize(this)
            jsonObject = JSONObject(jsonString)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject!!
    }

    /**
     * Calls the full overload with useCheckinToken false, so an integrated reply's checkinToken is
     * preferred over redemptionCode.
     */
    fun retrieveRedemptionCode(isIntegrated: Boolean, response: Response?) {
        retrieveRedemptionCode(isIntegrated, false, response)
    }

    fun retrieveRedemptionCode(isIntegrated: Boolean, useCheckinToken: Boolean, response: Response?) {
        // isIntegrated selects the redemption-codes endpoint; otherwise the in-store-redemptions
        // endpoint is used.
        val stringURL = if (isIntegrated) redemptionCodeUrl else inStoreredemptionUrl

        val wcri = object : WebCallerResponseInterface {
            override fun complete(richObject: Any?) {
                // In-store replies prefer posRedemptionCode. Integrated replies prefer
                // checkinToken unless useCheckinToken is true. Both fall back to redemptionCode.
                // Example: an integrated reply {"checkinToken":"A","redemptionCode":"B"} stores
                // "A", or "B" when useCheckinToken is true. A reply that is not a JsonObject
                // leaves redemptionCode unchanged but is still forwarded.
                if (!isIntegrated) {
                    if (richObject is JsonObject) {
                        if (richObject.has("posRedemptionCode")) {
                            redemptionCode = (richObject as JsonObject)["posRedemptionCode"].asString
                        } else {
                            redemptionCode = (richObject as JsonObject)["redemptionCode"].asString
                        }
                    }
                } else {
                    if (richObject is JsonObject) {
                        if (!useCheckinToken) {
                            if ((richObject as JsonObject).has("checkinToken")) {
                                redemptionCode = (richObject as JsonObject)["checkinToken"].asString
                            } else {
                                redemptionCode = (richObject as JsonObject)["redemptionCode"].asString
                            }
                        } else {
                            redemptionCode = (richObject as JsonObject)["redemptionCode"].asString
                        }
                    }
                }

                // The reply reaches the caller only after redemptionCode is set, so the Response
                // can read it on completion.
                if (response != null) {
                    response.complete(richObject)
                }
            }

            // idCode is dropped; the errors are wrapped in one WebErrorSet.
            override fun error(idCode: Int, vararg errors: WebError) {
                if (response != null) {
                    response.error(WebErrorSet(*errors))
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            // An expired token is handed to OauthManager, and the Response gets no callback here.
            override fun tokenExpired(caller: WebCaller?) {
                this@Offer.userTokenExpired(caller)
            }

            // Revocation reaches the caller as an empty WebErrorSet.
            override fun tokenRevoked() {
                if (response != null) {
                    response.error(WebErrorSet())
                }
            }
        }

        val jsonObject = JSONObject()
        try {
            // The body looks like
            // {"offerAllocationPublicId":"…","ianaTimezoneId":"America/Chicago"}. If id is null,
            // org.json's put leaves that key out.
            jsonObject.put("offerAllocationPublicId", id)
            jsonObject.put("ianaTimezoneId", TimeZone.getDefault().id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonOrderStr = jsonObject.toString()
        // The token is read from OauthManager each time a request is built, so a token refreshed
        // since the last call is picked up.
        WebCaller.Builder(isSynchronous, 4, stringURL, wcri).setToken(getAvailableToken()).setBody(jsonOrderStr).addHeaders(headers).build().execute()
    }

    private fun getAvailableToken(): String? {
        return OauthManager.availableToken
    }

    protected fun userTokenExpired(caller: WebCaller?) {
        OauthManager.userTokenExpired(caller)
    }

    /**
     * Globals.baseUrl must end with "/", because the path is appended without a separator.
     */
    private val inStoreredemptionUrl: String
        get() {
            val sb = StringBuilder()
            sb.append(Globals.baseUrl).append("v1/offer/me/in-store-redemptions")
            return sb.toString()
        }

    /**
     * Same base-URL rule as inStoreredemptionUrl; used when isIntegrated is true.
     */
    private val redemptionCodeUrl: String
        get() {
            val sb = StringBuilder()
            sb.append(Globals.baseUrl).append("v1/offer/me/redemption-codes")
            return sb.toString()
        }

}
