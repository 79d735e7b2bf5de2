package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.Address
import com.ixverix.android.sdk.payment.giftcard.Constants.AUTHORIZATION_CODE
import com.ixverix.android.sdk.payment.giftcard.Constants.AUTO_RELOAD
import com.ixverix.android.sdk.payment.giftcard.Constants.BILLING_ADDRESS
import com.ixverix.android.sdk.payment.giftcard.Constants.BILLING_ADDRESS_CITY
import com.ixverix.android.sdk.payment.giftcard.Constants.BILLING_ADDRESS_LINE_1
import com.ixverix.android.sdk.payment.giftcard.Constants.BILLING_ADDRESS_NAME
import com.ixverix.android.sdk.payment.giftcard.Constants.BILLING_ADDRESS_POSTAL_CODE
import com.ixverix.android.sdk.payment.giftcard.Constants.BILLING_ADDRESS_STATE
import com.ixverix.android.sdk.payment.giftcard.Constants.CARD_NUMBER
import com.ixverix.android.sdk.payment.giftcard.Constants.CARD_NUM_LAST_FOUR
import com.ixverix.android.sdk.payment.giftcard.Constants.CARD_TYPE
import com.ixverix.android.sdk.payment.giftcard.Constants.CHECKOUT_DETAILS_EMAIL
import com.ixverix.android.sdk.payment.giftcard.Constants.CHECKOUT_DETAILS_NAME_ON_CARD
import com.ixverix.android.sdk.payment.giftcard.Constants.CREDIT_CARD
import com.ixverix.android.sdk.payment.giftcard.Constants.CREDIT_CARD_ID
import com.ixverix.android.sdk.payment.giftcard.Constants.CVV
import com.ixverix.android.sdk.payment.giftcard.Constants.EXISTING_TICKET_NUMBER
import com.ixverix.android.sdk.payment.giftcard.Constants.EXPIRATION
import com.ixverix.android.sdk.payment.giftcard.Constants.EXPIRATION_MONTH
import com.ixverix.android.sdk.payment.giftcard.Constants.EXPIRATION_YEAR
import com.ixverix.android.sdk.payment.giftcard.Constants.FIRST_NAME
import com.ixverix.android.sdk.payment.giftcard.Constants.GATEWAY_RESPONSE
import com.ixverix.android.sdk.payment.giftcard.Constants.GUEST_NAME
import com.ixverix.android.sdk.payment.giftcard.Constants.LAST_NAME
import com.ixverix.android.sdk.payment.giftcard.Constants.NEW_CARD_AMOUNT
import com.ixverix.android.sdk.payment.giftcard.Constants.NEW_CARD_LOAD_AMOUNT
import com.ixverix.android.sdk.payment.giftcard.Constants.NONCE
import com.ixverix.android.sdk.payment.giftcard.Constants.ORDER_ID
import com.ixverix.android.sdk.payment.giftcard.Constants.PAYMENT
import com.ixverix.android.sdk.payment.giftcard.Constants.PAYMENT_ID
import com.ixverix.android.sdk.payment.giftcard.Constants.PAYMENT_TYPE
import com.ixverix.android.sdk.payment.giftcard.Constants.SAVED_CREDIT_CARD
import com.ixverix.android.sdk.payment.giftcard.Constants.SURCHARGE
import com.ixverix.android.sdk.payment.giftcard.Constants.TOKEN
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardPaymentDataInterface
import com.ixverix.android.sdk.payment.interfaces.PaymentInterface
import com.ixverix.android.sdk.util.Utility
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 *  Used to communicate payment information.
 *
 * A caller is expected to use the supplied constructors to set the payment values.
 */
class GiftCardPaymentData  : GiftCardPaymentDataInterface {
    /**
     * Each constructor builds the checkout JSON once, as its last step, from the fields already
     * assigned. Setters called afterwards (surcharge, auto reload, external order id, and so on)
     * do not change what `toJSONObject` returns. `toReloadCardJSONObject` does read `autoReload`
     * at call time.
     */
    private var name: String? = null
    private val amount: Double
    private val currencyCode: String
    private var surcharge: Double = 0.0
    private var number: String? = null
    private var token: String? = null
    private var externalOrderId: String? = null
    private var expiration: Date? = null
    private var address: Address? = null
    private var cCId: String? = null
    private var cardType: String? = null
    private var cVV: String? = null
    private var json: JSONObject? = null
    private var autoReload: CardAutoReload? = null
    private var email: String? = null
    private var isDefaultPayment: Boolean = false
    /**
     * True for the saved-card, tokenized and existing-payment constructors; false for the new-card
     * and EMV constructors.
     */
    private val isSavedCard: Boolean
    private var paymentId: String? = null
    private var paymentType: String? = null
    private var authCode: String? = null
    private var orderId: String? = null
    private var gatewayResponse: String? = null
    private var savePaymentInfo = false
    private var payment: PaymentInterface? = null

    override fun getAuthCode(): String? {
        return authCode
    }

    fun setAuthCode(authCode: String?) {
        this.authCode = authCode
    }

    override fun getAmount(): Double {
        return amount
    }

    override fun getName(): String? {
        return name
    }

    override fun getSurcharge(): Double {
        return surcharge
    }

    fun setSurcharge(surcharge: Double) {
        this.surcharge = surcharge
    }

    override fun getCurrencyCode(): String {
        return currencyCode
    }

    override fun getCVV(): String? {
        return cVV
    }

    fun setCVV(cVV: String?) {
        this.cVV = cVV
    }

    override fun getNumber(): String? {
        return number
    }

    override fun getExpiration(): Date? {
        return expiration
    }

    override fun getCardType(): String? {
        return cardType
    }

    fun setCardType(cardType: String?) {
        this.cardType = cardType
    }

    override fun getAddress(): Address? {
        return address
    }

    override fun getAutoReload(): CardAutoReload? {
        return autoReload
    }

    fun setAutoReload(autoReload: CardAutoReload?) {
        this.autoReload = autoReload
    }

    override fun getCCId(): String? {
        return cCId
    }

    override fun getEmail(): String? {
        return email
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    override fun isSavedCard(): Boolean {
        return isSavedCard
    }

    override fun getPaymentId(): String? {
        return paymentId
    }

    fun setPaymentId(paymentId: String?) {
        this.paymentId = paymentId
    }

    override fun getPaymentType(): String? {
        return paymentType
    }

    fun setPaymentType(paymentType: String?) {
        this.paymentType = paymentType
    }

    override fun getOrderId(): String? {
        return orderId
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    override fun getToken(): String? {
        return token
    }

    fun setToken(token: String?) {
        this.token = token
    }

    override fun getExternalOrderId(): String? {
        return externalOrderId
    }

    fun setExternalOrderId(externalOrderId: String?) {
        this.externalOrderId = externalOrderId
    }


    /**
     * Used to store new credit card information.
     *
     * @param amount the balance amount of this payment
     * @param currencyCode the currency code for this payment
     * @param name the name on the card
     * @param cvv the cvv number for this credit card
     * @param number the credit card number
     * @param expiration the expiration date for this credit card
     * @param address the billing address for this credit card
     * @param email (optional) the email address associated to this payment method
     */
    constructor(amount: Double, currencyCode: String, name: String?, cvv: String?, number: String?,
                expiration: Date?, address: Address?, email: String?) {
        // `address` and `expiration` must be non-null here. `checkoutDetailsForNewCC` dereferences
        // `address` with `!!`, and `Calendar.setTime(null)` throws. Neither `NullPointerException`
        // is caught. A non-null `name` without a space becomes the first name; see the name split below.
        this.amount = amount
        this.currencyCode = currencyCode
        this.name = name
        // Every field must be assigned before the final line, because the checkout builder reads
        // the fields rather than the parameters.
        setCVV(cvv)
        this.number = number
        this.expiration = expiration
        this.address = address
        setEmail(email)
        this.isSavedCard = false
        json = checkoutDetailsForNewCC()
    }

    /**
     * Used to store saved credit card information.
     *
     * @param amount the balance amount of this payment
     * @param currencyCode the currency code for this payment
     * @param ccId the credit card id for this credit card
     * @param cvv the cvv number for this credit card
     * @param name the name on the card
     * @param email (optional) the email address associated to this payment method
     */
    constructor(amount: Double, currencyCode: String, ccId: String?, cvv: String?, name: String?, email: String?) {
        this.amount = amount
        this.currencyCode = currencyCode
        this.cCId = ccId
        setCVV(cvv)
        this.name = name
        setEmail(email)
        this.isSavedCard = true
        json = checkoutDetailsForExistingCC()
    }

    /**
     * Used to store a pre-tokenized credit card information.
     *
     * @param amount the balance amount of this payment
     * @param currencyCode the currency code for this payment
     * @param token the pre-tokenized credit card token
     * @param email (optional) the email address associated to this payment method
     */
    constructor(amount: Double, currencyCode: String, token: String?, email: String?) {
        this.amount = amount
        this.currencyCode = currencyCode
        setToken(token)
        setEmail(email)
        this.isSavedCard = true
        json = checkoutDetailsForTokenizedCC()
    }

    /**
     * Used to attach an existing payment method
     *
     * @param amount        [Double] the amount to load
     * @param currencyCode  [String] the ISO Currency Code for the amount
     * @param payment       [PaymentInterface] payment instance
     * @param email         [String] email for the payment provider
     */
    constructor(amount: Double, currencyCode: String, payment: PaymentInterface?, email: String?) {
        this.amount = amount
        this.currencyCode = currencyCode
        setEmail(email)
        this.payment = payment
        this.isSavedCard = true
        json = checkoutDetailsForPayment()
    }

    /**
     * Used to store EMV Card information.
     *
     * @param amount            [Double] the balance amount of this payment
     * @param paymentId         [String] the payment id
     * @param paymentType       [String] the payment type
     * @param authCode          [String] the authorization code
     * @param token             [String] the payment token
     * @param cardNumberLastFour [String] the last four digits of the card
     * @param cardType          [String] the type of card
     * @param expiration        [Date] the expiration date
     * @param orderId           [String] the order id
     * @param gatewayResponse   [String] the gateway response
     */
    @Throws(JSONException::class)
    constructor(amount: Double, paymentId: String, paymentType: String, authCode: String,
                token: String?, cardNumberLastFour: String?, cardType: String?, expiration: Date?,
                orderId: String?, gatewayResponse: String?) {
        this.amount = amount
        setPaymentId(paymentId)
        setPaymentType(paymentType)
        setOrderId(orderId)
        this.gatewayResponse = gatewayResponse
        setAuthCode(authCode)
        setToken(token)
        // Holds whatever the caller passed as the last four digits. `takeLast(4)` later leaves a
        // 4-character value unchanged.
        number = cardNumberLastFour
        setCardType(cardType)
        // A null expiration leaves the field null, so the `EXPIRATION` object is omitted from the
        // EMV details.
        expiration?.let {
            this.expiration = expiration
        }
        this.setEmail(null)
        // EMV payments are built without a currency code of their own.
        currencyCode = ""
        isSavedCard = false
        // Unlike the other builders, this one lets `JSONException` propagate out of the
        // constructor.
        json = checkoutDetailsForEMVPayment()
    }

    /**
     * Indicator of whether or not to save this payment.
     *
     * TRUE = save this payment information
     * FALSE = do not save this payment information
     *
     * @return [Boolean] flag indicating whether to save the payment information
     */
    override fun savePaymentInfo(): Boolean {
        return savePaymentInfo
    }

    private fun checkoutDetailsForNewCC(): JSONObject {
        val obj = JSONObject()

        try {
            obj.put(PAYMENT_TYPE, CREDIT_CARD)
            obj.put(CARD_TYPE, Utility.getCardType(number))

            obj.put(CHECKOUT_DETAILS_NAME_ON_CARD, name)
            obj.put(CVV, getCVV())
            obj.put(CARD_NUMBER, number)
            // For "4111111111111111" this gives "1111". With a null number, `put` receives null,
            // which `org.json` treats as removing the key.
            obj.put(CARD_NUM_LAST_FOUR, number?.takeLast(4))

            if (email != null && email!!.isNotEmpty())
                obj.put(CHECKOUT_DETAILS_EMAIL, email)

            val expirationObject = JSONObject()
            val cal = Calendar.getInstance()
            cal.time = expiration
            // `Calendar.MONTH` is zero-based, so March gives 2 + 1 = 3. Month and year use the
            // device's default time zone, so a date at midnight UTC on the 1st can resolve to the
            // previous month west of UTC.
            val month = cal.get(Calendar.MONTH) + 1
            val year = cal.get(Calendar.YEAR)
            expirationObject.put(EXPIRATION_MONTH, month)
            expirationObject.put(EXPIRATION_YEAR, year)
            obj.put(EXPIRATION, expirationObject)


            // First and last name are split at the first space
            val spaceLocation = name?.indexOf(' ') ?: 0
            obj.put(FIRST_NAME, if (spaceLocation < 0) name else name?.substring(0, spaceLocation))
            obj.put(LAST_NAME, if (spaceLocation < 0) "" else name?.substring(spaceLocation + 1))

            val billingAddressObject = JSONObject()
            address!!.let {
                billingAddressObject.put(BILLING_ADDRESS_NAME, it.name).apply {
                    billingAddressObject.put(BILLING_ADDRESS_LINE_1, it.line1)
                }.apply {
                    billingAddressObject.put(BILLING_ADDRESS_CITY, it.city)
                }.apply {
                    billingAddressObject.put(BILLING_ADDRESS_STATE, it.state)
                }.apply {
                    billingAddressObject.put(BILLING_ADDRESS_POSTAL_CODE, it.postalCode)
                }
            }
            obj.put(BILLING_ADDRESS, billingAddressObject)
            // `autoReload` is still null while a constructor runs, so this `put` of null leaves
            // the key out.
            obj.put(AUTO_RELOAD, autoReload?.toJsonObject())

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return obj
    }

    private fun checkoutDetailsForTokenizedCC(): JSONObject {
        val obj = JSONObject()

        try {
            if (email != null && email!!.isNotEmpty()) {
                obj.put(CHECKOUT_DETAILS_EMAIL, email)
            }
            // With a null or empty token the payment type falls back to `CREDIT_CARD` and no token
            // key is written.
            if (token != null && token!!.isNotEmpty()) {
                obj.put(PAYMENT_TYPE, NONCE)
                obj.put(TOKEN, token)
            } else {
                obj.put(PAYMENT_TYPE, CREDIT_CARD)
            }

            obj.put(AUTO_RELOAD, autoReload?.toJsonObject())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return obj
    }

    private fun checkoutDetailsForExistingCC(): JSONObject {
        val obj = JSONObject()

        try {
            if (this.email != null && !this.email!!.isEmpty()) {
                obj.put(CHECKOUT_DETAILS_EMAIL, email)
            }
            obj.put(PAYMENT_TYPE, SAVED_CREDIT_CARD)
            obj.put(CVV, getCVV())
            obj.put(CREDIT_CARD_ID, cCId)

            // An empty name writes no first or last name, but `GUEST_NAME` is still set to the
            // empty string. A non-empty name without a space becomes the first name, as in the new-card split.
            if (this.name != null) {
                if (!this.name!!.isEmpty()) {
                    val spaceLocation = this.name!!.indexOf(' ')
                    obj.put(FIRST_NAME, if (spaceLocation < 0) this.name else this.name!!.substring(0, spaceLocation))
                    obj.put(LAST_NAME, if (spaceLocation < 0) "" else this.name!!.substring(spaceLocation + 1))
                }
                obj.put(GUEST_NAME, this.name)
            }

            obj.put(AUTO_RELOAD, autoReload?.toJsonObject())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return obj
    }

    /**
     * Runs from the EMV constructor, so only values set before that call appear. Null optional
     * values are skipped explicitly.
     */
    @Throws(JSONException::class)
    private fun checkoutDetailsForEMVPayment(): JSONObject {
        val obj = JSONObject()

        obj.put(PAYMENT_TYPE, getPaymentType())
        obj.put(PAYMENT_ID, getPaymentId())
        obj.put(ORDER_ID, getOrderId())
        obj.put(AUTHORIZATION_CODE, getAuthCode())

        val token = getToken()
        if (token != null) {
            obj.put(TOKEN, token)
        }

        val number = getNumber()
        if (number != null) {
            obj.put(CARD_NUM_LAST_FOUR, number.takeLast(4))
        }

        val cardType = getCardType()
        if (cardType != null) {
            obj.put(CARD_TYPE, cardType)
        }

        val expiration = getExpiration()
        if (expiration != null) {
            val expirationObj = JSONObject()
            val cal = Calendar.getInstance()
            cal.time = expiration
            val month = cal.get(Calendar.MONTH) + 1
            val year = cal.get(Calendar.YEAR)
            expirationObj.put(EXPIRATION_MONTH, month)
            expirationObj.put(EXPIRATION_YEAR, year)
            obj.put(EXPIRATION, expirationObj)
        }

        val externalOrderId = getExternalOrderId()
        if (externalOrderId != null) {
            obj.put(EXISTING_TICKET_NUMBER, externalOrderId)
        }

        // `BigDecimal(Double)` keeps the exact binary value before rounding. A surcharge of 1.005
        // is stored as 1.00499… and becomes 1.00, while 2.5 becomes 2.50.
        if (this.getSurcharge() > 0) {
            var sur = BigDecimal(this.getSurcharge())

            sur = sur.setScale(2, RoundingMode.HALF_EVEN)

            obj.put(SURCHARGE, sur)
        }

        obj.put(GATEWAY_RESPONSE, gatewayResponse)

        return obj
    }

    private fun checkoutDetailsForPayment(): JSONObject {
        // Requires a non-null `payment`; otherwise `!!` throws `NullPointerException` from the
        // constructor.
        return payment!!.toPayloadJson()
    }

    override fun toJSONObject(): JSONObject {
        // Every constructor assigns `json` as its last step, so this is non-null on any
        // constructed instance.
        return json!!
    }

    override fun toReloadCardJSONObject(): JSONObject {
        // Built fresh on each call, so it reflects the current `autoReload`. Shape:
        // {"loadAmount":{"amount":25.0},"payment":{…checkout details…},"autoReload":{…}}, with
        // "autoReload" omitted when null.
        val obj = JSONObject()

        try {
            val loadAmount = JSONObject()
            loadAmount.put(NEW_CARD_AMOUNT, getAmount())
            obj.put(NEW_CARD_LOAD_AMOUNT, loadAmount)
            obj.put(PAYMENT, toJSONObject())
            obj.put(AUTO_RELOAD, autoReload?.toJsonObject())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return obj
    }
}
