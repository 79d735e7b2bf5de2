/*
 * Describes a merchant's card payment gateway: its provider, endpoints, keys, currency, statement
 * descriptor and optional Google Pay config, payment methods and surcharge. Every member except
 * the deferred-payment flag is nullable, so callers must handle missing values.
 */
package com.ixverix.android.sdk.payment.creditcard.interfaces

import com.ixverix.android.sdk.payment.creditcard.PaymentMethods
import com.ixverix.android.sdk.payment.creditcard.googlepay.GooglePayConfig
import com.ixverix.android.sdk.payment.creditcard.surcharge.Surcharge

interface MerchantPaymentGatewayInterface {
    val allowDeferredPayment: Boolean
    val apiKey: String?
    val apiUrl: String?
    val cseKey: String?
    val currencyCode: String?
    val googlePayConfig: GooglePayConfig?
    val merchantId: String?
    val paymentMethods: PaymentMethods?
    val provider: String?
    val publicKey: String?
    val statementDescriptor: String?
    val surcharge: Surcharge?
    val tokenizationUrl: String?
}
