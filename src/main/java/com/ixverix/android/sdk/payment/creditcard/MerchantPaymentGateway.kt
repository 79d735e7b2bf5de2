/*
 * Holds one merchant's payment gateway settings, including credentials, endpoints, EMV fields,
 * flags and nested configs, as plain mutable properties. Its JSON mapper fills it and writes it
 * out, and Java serialization can also store it. Some properties implement
 * MerchantPaymentGatewayInterface.
 */
package com.ixverix.android.sdk.payment.creditcard

import com.ixverix.android.sdk.payment.creditcard.googlepay.GooglePayConfig
import com.ixverix.android.sdk.payment.creditcard.interfaces.MerchantPaymentGatewayInterface
import com.ixverix.android.sdk.payment.creditcard.kiosk.Kiosk
import com.ixverix.android.sdk.payment.creditcard.surcharge.Surcharge

import java.io.Serializable

/**
 * Every property has a default of false or null, and the no-argument constructor is what the JSON
 * mapper calls. Java serialization also needs each non-null nested value to be Serializable, or
 * writing fails at runtime.
 */
class MerchantPaymentGateway : Serializable, MerchantPaymentGatewayInterface {
    var active: Boolean = false
    override var allowDeferredPayment: Boolean = false
    var allowRefundOnDevice: Boolean = false
    var allowRefundOnPortal: Boolean = false
    override var apiKey: String? = null
    override var apiUrl: String? = null
    var applicationId: String? = null
    var clerkId: String? = null
    var connectApiUrl: String? = null
    override var cseKey: String? = null
    override var currencyCode: String? = null
    var emvAccessToken: String? = null
    var emvApiKey: String? = null
    var emvApiUrl: String? = null
    var emvCompanyName: String? = null
    var emvInterfaceName: String? = null
    var emvInterfaceVersion: String? = null
    /**
     * In JSON this property uses the key emvAAuthClientId, not its own name.
     */
    var emvOAuthClientId: String? = null
    var emvOAuthSecret: String? = null
    var emvSecret: String? = null
    var emvSslMerchantId: String? = null
    var emvSslPin: String? = null
    var emvSslUserId: String? = null
    var emvSslVendorId: String? = null
    var emvVersion: String? = null
    var externalDeviceCompatible: Boolean = false
    /**
     * Entries may be null when the JSON array holds nulls, but those entries are dropped when the
     * object is written back.
     */
    var giftCardNumberFormat: MutableList<Int?>? = null
    var giftCardPinRequired: Boolean = false
    override var googlePayConfig: GooglePayConfig? = null
    /**
     * Declared as ArrayList because the mapper assigns an ArrayList it builds itself.
     */
    var kiosks: ArrayList<Kiosk?>? = null
    /**
     * In JSON this property uses a key that differs from its own name.
     */
    override var merchantId: String? = null
    override var paymentMethods: PaymentMethods? = null
    /**
     * In JSON this property uses the key isProduction.
     */
    var production: Boolean = false
    override var provider: String? = null
    override var publicKey: String? = null
    var requireFullBillingAddress: Boolean = false
    override var statementDescriptor: String? = null
    override var surcharge: Surcharge? = null
    var terminalId: String? = null
    override var tokenizationUrl: String? = null
}
