package com.ixverix.android.sdk.payment.transaction

import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.payment.transaction.interfaces.PaymentTransactionInterface

import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds one payment transaction as nullable strings. Enum-typed values are stored by their
 * constant names, so the JSON mapper reads and writes them as plain text. Parsed values are not
 * checked against the enums.
 */
class PaymentTransaction : PaymentTransactionInterface {

    override var storeId: String? = null


    override var orderId: String? = null


    // The transaction type. Values may be: Unspecified, Authorize, Capture, Void, Sale, Refund, Reversal, TipAdjustment
    override var paymentTransactionType: String? = null


    // Indicates the payment transaction status. Valid values are:
    // Succeeded - The transaction has completed.
    // Failed    - The transaction could not be completed.
    // Unknown   - The status of the transaction is unknown.
    override var paymentTransactionStatus: String? = null


    // Indicates the type of payment method used. Valid values are:
    // SavedCreditCard - Payment was completed using a credit card that was saved on file.
    // CreditCard      - Payment was completed using a credit card that was provided by the user.
    // ExternalDevice  - Payment was completed using an external device.
    // RoomCharge      - Payment is allocated to a room charge.
    override var paymentMethod: String? = null


    // The name of the person on the payment card.
    override var cardHolderName: String? = null


    // The last four digits of the payment card number.
    override var accountNumberLastFour: String? = null


    // The expiration month from the payment card.
    override var expirationMonth: String? = null


    // The expiration year from the payment card.
    override var expirationYear: String? = null


    // The card type.
    override var cardType: String? = null


    // The postal code of the payment card's billing address.
    override var postalCode: String? = null


    // The amount to charge to the payment method.
    override var amount: String? = null


    // The currency code of the currency captured in this payment.
    override var currencyCode: String? = null


    // Indicates the system or person who requested this refund.
    override var requestedBy: String? = null


    // The reason for the refund.
    override var refundReason: String? = null


    // A unique ID provided by the client to identify a payment transaction.
    override var clientTransactionId: String? = null


    // An ID used to associate this transaction with a related transaction.
    override var correlationId: String? = null


    // A unique ID provided by the payment processor to identify a payment transaction.
    override var paymentProcessorTransactionId: String? = null


    // A payment processor reference value.
    override var paymentProcessorReference1: String? = null


    // A payment processor reference value.
    override var paymentProcessorReference2: String? = null


    // A payment processor reference value.
    override var paymentProcessorReference3: String? = null


    // A unique identifier, received from the payment processor, that represents this approved payment authorization.
    override var authorizationCode: String? = null


    // The UTC date and time when the payment transaction was completed, in ISO8601 format.
    override var transactionDateTime: String? = null


    // A standardized result code for this transaction
    override var resultCode: String? = null


    // A standardized description for the resultCode
    override var resultMessage: String? = null


    // The gateway's original response message.
    override var gatewayResponse: String? = null


    // The code the gateway responded with
    override var gatewayResultCode: String? = null


    // A description of the gateway result
    override var gatewayResultMessage: String? = null


    // The code the bank responded with for this transaction
    override var bankResultCode: String? = null


    // The description for the bank result code
    override var bankResultMessage: String? = null


    // The AVS result code for this transaction.
    override var avsResultCode: String? = null


    //A description for the AVS result code
    override var avsResultMessage: String? = null


    // The CVV result code for this transaction
    override var cvvResultCode: String? = null


    //A description for the CVV result code
    override var cvvResultMessage: String? = null

    /**
     * Non-null but not given a value here. The init block assigns both on every construction,
     * including the empty one used for parsing. A parsed object keeps these device values unless
     * the JSON supplies its own.
     */
    override var createdSource : String // Origin system from Guest.
    /**
     * Empty when no non-loopback IPv4 address is found or the interface lookup throws.
     */
    override var createdUserIp : String // User IP Address.

    // Values for paymentTransactionType
    enum class TRANSACTION_TYPE {
        /**
         * Constant names are stored verbatim, so renaming a constant changes the string that gets
         * serialized.
         */
        Unspecified,
        Authorize,
        Capture,
        Void,
        Sale,
        Refund,
        Reversal,
        TipAdjustment
    }

    // Values for paymentTransactionStatus
    enum class TRANSACTION_STATUS {
        Succeeded,
        Failed,
        Unknown
    }

    // Values for paymentMethod
    enum class PAYMENT_METHOD {
        SavedCreditCard,
        CreditCard,
        ExternalDevice,
        RoomCharge
    }

    // Init and save IP and Source.
    init {
        // Init Created Source.
        this.createdSource = Globals.source
        // Init Created User Ip Address. (use IPv4)
        this.createdUserIp = getUserIP(true)
    }

    // Empty constructor, used when parsing from JSON.
    constructor()

    // Control constructor for those not using direct vars.
    constructor(storeId: String?
                , orderId: String?
                , transactionType: TRANSACTION_TYPE
                , transactionStatus: TRANSACTION_STATUS
                , paymentMethod: PAYMENT_METHOD
                , cardHolderName: String?
                , expirationYear: String?
                , expirationMonth: String?
                , cardNumberLastFour: String
                , cardType: String
                , amount: String?
                , currencyCode: String?
                , transactionId: String?
                , authCode: String?
                , transactionDateTime: Date?
                , resultCode: String?
                , resultMessage: String?
                , gatewayResponse: String?
                , gatewayResultCode: String?
                , gatewayResultMessage: String?
    ) {
        // This body runs after the init block, so createdSource and createdUserIp are already set
        // and are left untouched here.
        this.storeId = storeId
        this.orderId = orderId
        this.paymentTransactionType = transactionType.name
        this.paymentTransactionStatus = transactionStatus.name
        this.paymentMethod = paymentMethod.name
        this.cardHolderName = cardHolderName
        this.expirationYear = expirationYear
        this.expirationMonth = expirationMonth
        this.accountNumberLastFour = cardNumberLastFour
        this.cardType = cardType
        this.amount = amount
        this.currencyCode = currencyCode
        this.clientTransactionId = transactionId
        this.authorizationCode = authCode
        // A null date falls back to the current time, so this constructor never leaves
        // transactionDateTime null.
        this.transactionDateTime = convertDateToString(transactionDateTime ?: Calendar.getInstance().time)
        this.resultCode = resultCode
        this.resultMessage = resultMessage
        this.gatewayResponse = gatewayResponse
        this.gatewayResultCode = gatewayResultCode
        this.gatewayResultMessage = gatewayResultMessage

    }

    /**
     * These take the enum types, so they do not clash with the generated String setters of the
     * same names.
     */
    fun setPaymentTransactionType(transactionType: TRANSACTION_TYPE) {
        this.paymentTransactionType = transactionType.name
    }

    fun setPaymentTransactionStatus(transactionStatus: TRANSACTION_STATUS) {
        this.paymentTransactionStatus = transactionStatus.name
    }

    fun setPaymentMethod(paymentMethod: PAYMENT_METHOD) {
        this.paymentMethod = paymentMethod.name
    }

    /**
     * As in the constructor, a null date means the current time.
     */
    fun setTransactionDateTime(transactionDateTime: Date?) {
        this.transactionDateTime = convertDateToString(transactionDateTime ?: Calendar.getInstance().time)
    }

    /**
     * Get IP address from first non-localhost interface
     * @param useIPv4  true=return ipv4, false=return ipv6
     * @return  address or empty string
     */
    private fun getUserIP(useIPv4: Boolean): String {
        // Any exception ends the search and yields an empty string. This includes Collections.list
        // being handed a null enumeration when no interfaces are reported.
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            // The first match in enumeration order wins, with no preference among several
            // interfaces.
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (inetAddress in addrs) {
                    if (!inetAddress.isLoopbackAddress) {
                        val sAddr = inetAddress.hostAddress
                        if (sAddr != null) {
                            // Only IPv6 text contains a colon, so its absence marks an IPv4
                            // address.
                            val isIPv4 = sAddr.indexOf(':') < 0
                            if (useIPv4) {
                                if (isIPv4)
                                    return sAddr
                            } else {
                                if (!isIPv4) {
                                    // For example, "fe80::1%wlan0" becomes "FE80::1". An address
                                    // without a zone is only upper-cased.
                                    val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                    return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(0, delim).uppercase(Locale.getDefault())
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // eat exceptions
        // Also reached when every address is loopback or belongs to the other family.
        return ""
    }

    /**
     * Convert Date format to string with ISO "yyyy-MM-dd'T'HH:mm:ss'Z'" format
     * @param date  - Date
     * @return String  "yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    private fun convertDateToString(date: Date): String {
        // A new formatter on each call means none is shared between threads, since
        // SimpleDateFormat instances are not thread-safe. The quoted T and Z are literal text, not
        // pattern letters. Locale.US keeps the digits ASCII whatever the device locale.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

}
