/*
 * Describes a credit card payment, with card details, billing address, store and token, on top of
 * the shared payment contract. Implementers build a JSON payload from it, and toPayloadJson takes
 * a gateway that may be null.
 */
package com.ixverix.android.sdk.payment.creditcard.interfaces

import com.ixverix.android.sdk.payment.Address
import com.ixverix.android.sdk.payment.interfaces.PaymentInterface
import org.json.JSONObject
import java.util.Date

interface CreditCardPaymentInterface<T : MerchantPaymentGatewayInterface> : PaymentInterface {
    val address: Address?
    val cardNumber: String?
    val cardType: String?
    val cvv: String?
    val displayText: String?
    val lastModified: Date?
    val nameOnCard: String?
    val postalCode: String?
    val storeId: String?
    val token: String?

    fun toPayloadJson(gateway: T?): JSONObject
}
