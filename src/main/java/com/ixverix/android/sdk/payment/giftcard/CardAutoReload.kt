/*
 * Holds a gift card's auto-reload settings and builds their JSON request body once, at
 * construction. Each of the three payload constructors copies its arguments into the properties,
 * then calls one autoReloadCheckoutFor builder and caches the result in json, which toJsonObject
 * returns. The builders read the properties, so changing a property afterwards leaves the cached
 * body as it was unless a builder is called again by hand. The no-arg constructor, which the
 * mapper's parse uses, builds no body, so toJsonObject returns null for such instances.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.Address
import com.ixverix.android.sdk.payment.giftcard.interfaces.CardAutoReloadInterface
import com.ixverix.android.sdk.util.Utility
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class CardAutoReload : CardAutoReloadInterface {

    override var address: Address? = null

    override var cVV: String? = null

    override var email: String? = null

    override var enabled: Boolean = false

    override var expiration: Date? = null

    override var name: String? = null

    override var number: String? = null

    override var paymentCreditCardId: String? = null

    override var reloadAmount: Double = 0.toDouble()

    override var thresholdTriggerAmount: Double = 0.toDouble()

    override var walletToken: String? = null

    /**
     * The builders write fixed paymentMethod strings and never read this property, so in this code
     * only the mapper ever gives it a value other than "".
     */
    override var paymentMethod = ""

    private var json: JSONObject? = null

    override fun toJsonObject(): JSONObject? = json

    constructor()

    // Constructor for new CC
    constructor(enabled: Boolean, thresholdTriggerAmount: Double, reloadAmount: Double, name: String?, cvv: String?, number: String?, expiration: Date?, address: Address?, email: String?) {
        this.enabled = enabled
        this.thresholdTriggerAmount = thresholdTriggerAmount
        this.reloadAmount = reloadAmount
        this.name = name
        this.email = email
        this.cVV = cvv
        this.number = number
        this.expiration = expiration
        this.address = address
        // This call runs after all the assignments because the builder reads the properties.
        // Address must be non-null by this point.
        json = autoReloadCheckoutForNewCC()
    }

    // Constructor for existing CC
    constructor(enabled: Boolean, thresholdTriggerAmount: Double, reloadAmount: Double, paymentCreditCardId: String?, name: String?, email: String?) {
        this.enabled = enabled
        this.thresholdTriggerAmount = thresholdTriggerAmount
        this.reloadAmount = reloadAmount
        this.paymentCreditCardId = paymentCreditCardId
        this.name = name
        this.email = email
        // cVV is not a parameter here, so it stays null and the built body has no cvv key.
        json = autoReloadCheckoutForExistingCC()
    }

    // Constructor for Google Pay
    constructor(enabled: Boolean, thresholdTriggerAmount: Double, reloadAmount: Double, walletToken: String) {
        this.enabled = enabled
        this.thresholdTriggerAmount = thresholdTriggerAmount
        this.reloadAmount = reloadAmount
        this.walletToken = walletToken
        json = autoReloadCheckoutForGooglePay()
    }

    /**
     * Builds the body for card details entered now. Putting a null value leaves that key out,
     * because org.json drops null mappings, so a null cVV or number is simply absent.
     */
    fun autoReloadCheckoutForNewCC(): JSONObject {
        return JSONObject()
                .apply {
                    try {
                        put("enabled", enabled)
                        put("thresholdTriggerAmount", thresholdTriggerAmount)
                        put("reloadAmount", reloadAmount)
                        put("paymentMethod", "SavedCreditCard")
                        val cardType = Utility.getCardType(number)
                        if (cardType != null) {
                            put("cardType", cardType)
                        }
                        put("nameOnCard", name)
                        put("cvv", cVV)
                        put("creditCardNumber", number)
                        // Keeps the last four characters: "4111111111111111" gives "1111". A
                        // shorter number is sent whole.
                        put("cardNumberLastFour", number?.takeLast(4))
                        if (email != null && email!!.isNotEmpty()) {
                            put("email", email)
                        }
                        val expObj = JSONObject()
                        val c = Calendar.getInstance()
                        c.time = expiration
                        // Calendar months count from 0, so a March expiration reads as 2 and is
                        // sent as month 3.
                        val month = 1 + c.get(Calendar.MONTH)
                        val year = c.get(Calendar.YEAR)
                        expObj.put("month", month)
                        expObj.put("year", year)
                        put("expiration", expObj)
                        // Splits the name at the first space: "Ann Lee Smith" gives firstName
                        // "Ann" and lastName "Lee Smith", and "Ann" gives "Ann" and "". A null
                        // name yields 0 here, both substrings come out null, and so neither key is
                        // written.
                        val indexOfSpace = name?.indexOf(' ') ?: 0
                        put("firstName", if (indexOfSpace < 0) name else name?.substring(0, indexOfSpace))
                        put("lastName", if (indexOfSpace < 0) "" else name?.substring(indexOfSpace + 1))
                        // The billing address carries five Address fields, and each read uses !!,
                        // so address must be set.
                        val addressObj = JSONObject()
                        addressObj.put("name", address!!.name)
                        addressObj.put("line1", address!!.line1)
                        addressObj.put("city", address!!.city)
                        addressObj.put("state", address!!.state)
                        addressObj.put("postalCode", address!!.postalCode)
                        put("billingAddress", addressObj)

                    } catch (e: JSONException) {
                        // The partly filled object is still returned, holding every key put before
                        // the failure.
                        e.printStackTrace()
                    }
                }
    }

    fun autoReloadCheckoutForExistingCC(): JSONObject {
        return JSONObject()
                .apply {
                    try {
                        put("enabled", enabled)
                        put("thresholdTriggerAmount", thresholdTriggerAmount)
                        put("reloadAmount", reloadAmount)
                        put("paymentMethod", "SavedCreditCard")
                        if (email != null && email!!.isNotEmpty()) put("email", email)
                        put("cvv", cVV)
                        put("paymentCreditCardId", paymentCreditCardId)
                        // A non-null name is always sent as guestName. Only a non-empty name is
                        // also split into firstName and lastName, by the first-space rule, so ""
                        // sends guestName alone.
                        if (name != null) {
                            if (name!!.isNotEmpty()) {
                                val indexOfSpace = name!!.indexOf(' ')
                                put("firstName", if (indexOfSpace < 0) name else name!!.substring(0, indexOfSpace))
                                put("lastName", if (indexOfSpace < 0) "" else name!!.substring(indexOfSpace + 1))
                            }
                            put("guestName", name)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
    }

    fun autoReloadCheckoutForGooglePay(): JSONObject {
        return JSONObject()
                .apply {
                    try {
                        put("enabled", enabled)
                        put("thresholdTriggerAmount", thresholdTriggerAmount)
                        put("reloadAmount", reloadAmount)
                        put("paymentMethod", "GooglePay")
                        put("walletToken", walletToken)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
    }
}
