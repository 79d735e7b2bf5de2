/*
 * Models a saved or new credit card, turns it into request JSON, and asks the server for a loyalty
 * payment token for that card. toPayloadJson serializes the object through LoganSquare, which uses
 * the mapper class in this package. It then renames the default-card key and marks the card to be
 * saved. The gateway overload adds provider-specific fields on top. Every request's auth value
 * comes from getAvailableToken, so a value set with overrideToken is spent by the next call that
 * builds a request.
 */
package com.ixverix.android.sdk.payment.creditcard

import com.bluelinelabs.logansquare.LoganSquare
import com.bluesnap.encrypter.BlueSnapEncrypter
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.oauth.OauthManager
import com.ixverix.android.sdk.payment.Address
import com.ixverix.android.sdk.payment.creditcard.interfaces.CreditCardPaymentInterface

import java.io.IOException
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class CreditCardPayment : CreditCardPaymentInterface<MerchantPaymentGateway> {
    /**
     * One-shot auth value: getAvailableToken returns it once and clears it, after which the normal
     * token choice resumes.
     */
    private var singleUseToken: String? = null
    override var address: Address? = null
    override var cardNumber: String? = null
    var cardNumberFirstSix: String? = null
    override var cardType: String? = null
    override var createdDate: Date? = null
    override var cvv: String? = null
    override var displayText: String? = null
    var email: String? = null
    override var expiration: Date? = null
    override var id: String? = null
    override var lastModified: Date? = null
    override var nameOnCard: String? = null
    var password: String? = null
    override var postalCode: String? = null
    var requireCvv: Boolean = false
    override var storeId: String? = null
    override var token: String? = null
    override var usersDefaultCard: Boolean = false
    var usedToAutoReloadGiftCard: Boolean = false
    override var default: Boolean = false
    /**
     * Passed unchanged as the first argument to WebCaller.Builder in retrieveLoyaltyPaymentToken.
     */
    var isSynchronous: Boolean = false
        set
    var isVisaCheckout: Boolean = false
    override val type: Int = 1

    /**
     * Chooses in order: a pending override, returned as is with no prefix (even when it is an
     * empty string), then "bearer " plus a non-empty user token, then "client " plus a non-empty
     * merchant token, else "client " plus the access token; e.g. no override, empty user token and
     * merchant token "m1" gives "client m1".
     */
    fun getAvailableToken(): String {
        if (null != singleUseToken) {
            val token = singleUseToken
            singleUseToken = null
            return token.orEmpty()
        }

        if ((OauthManager.userToken?.length ?: 0) > 0) {
            return "bearer " + OauthManager.userToken
        } else if ((OauthManager.merchantToken?.length ?: 0) > 0) {
            return "client " + OauthManager.merchantToken
        }
        return "client " + OauthManager.accessToken

    }

    /**
     * No separator is added between baseUrl and "v1", so with id "42" the result is baseUrl +
     * "v1/account/me/credit-card/42/loyalty-payment-token-request".
     */
    val loyaltyPaymentTokenUrl: String
        get() = Globals.baseUrl + "v1" + Constants.ACCOUNT + Constants.ME + Constants.CREDIT_CARD + "/" + id + Constants.LOYALTY_TOKEN_REQUEST


    /**
     * Returns this so it can be chained straight into a request; only the next getAvailableToken
     * call sees the value.
     */
    fun overrideToken(token: String?): CreditCardPayment {
        singleUseToken = token
        return this
    }


    /**
     * On an IOException or JSONException the stack trace is printed and an empty JSONObject is
     * returned instead of a payload.
     */
    override fun toPayloadJson(): JSONObject {
        return try {
            val data = LoganSquare.serialize(this)
            // the default-card flag is sent under the "isDefault" key
            val hackedData = data.replace("isUsersDefaultCard", "isDefault")
            val json = JSONObject(hackedData)
            json.put("savePaymentInformation", 1)
            json
        } catch (e: IOException) {
            e.printStackTrace()
            JSONObject()
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }

    /**
     * Providers are compared ignoring case; a null gateway or provider matches no branch and only
     * the two flags below are set. Bluesnap with a null cseKey keeps the plain card number and
     * cvv.
     */
    override fun toPayloadJson(gateway: MerchantPaymentGateway?): JSONObject {
        val payload = toPayloadJson()
        try {
            if (gateway?.provider.equals("Bluesnap", true)) {
                gateway?.cseKey?.let {
                    payload.put("cardNumber", encrypt(cardNumber, it))
                    payload.put("cvv", encrypt(cvv, it))
                }
            } else if (gateway?.provider.equals("Heartland", true)) {
                payload.put("cardNumberLastFour", displayText)
            } else if (gateway?.provider.equals("Square", true)) {
                payload.put("cardNumberLastFour", displayText)
            }

            payload.put("savePaymentInformation", 1)
            // This overwrites the value the key rename produced, so in this payload isDefault
            // reflects default, not usersDefaultCard.
            payload.put("isDefault", this.default)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return payload
    }

    /**
     * A new BlueSnapEncrypter is built from the gateway's key on every call.
     */
    private fun encrypt(inString: String?, cseKey: String): String {
        val encrypter = BlueSnapEncrypter(cseKey)
        return encrypter.encrypt(inString)
    }

    /**
     * Results go to response when it is non-null and are dropped otherwise, except token expiry,
     * which always goes to OauthManager.
     */
    fun retrieveLoyaltyPaymentToken(response: Response?) {
        val url = loyaltyPaymentTokenUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                response?.complete(obj)
            }

            // Only the messages are forwarded, wrapped in a WebErrorSet; the code is not passed
            // on.
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun tokenExpired(caller: WebCaller?) {
                userTokenExpired(caller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        // getAvailableToken runs while the caller is built, so any override is consumed before
        // execute is reached.
        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(getAvailableToken())
                .build()
        wc.execute()
    }

    protected fun userTokenExpired(caller: WebCaller?) {
        OauthManager.userTokenExpired(caller)
    }

    /**
     * Only the first non-null of id, cardNumber and token on this object is compared. For example,
     * this id "a" against an other whose id is null gives false even if the card numbers match.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }
        if (other !is CreditCardPaymentInterface<*>) {
            return false
        }
        if (null != id) {
            if (id == other.id) {
                return true
            }
        } else if (null != cardNumber) {
            if (cardNumber == other.cardNumber) {
                return true
            }
        } else if (null != token) {
            if (token == other.token) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the first of id, cardNumber and token that is non-null and non-empty, or returns 0 if
     * there is none; for example, id "" with cardNumber "4111" hashes "4111".
     */
    override fun hashCode(): Int {
        return if (null != id && 0 != id!!.length) {
            id.hashCode()
        } else if (null != cardNumber && 0 != cardNumber!!.length) {
            cardNumber.hashCode()
        } else if (null != token && 0 != token!!.length) {
            token.hashCode()
        } else {
            0
        }
    }
}
