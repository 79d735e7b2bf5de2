/*
 * Top-level Google Pay settings: the allowed payment methods, merchant info and a production flag.
 * The list and merchant info stay null until set, and production defaults to false.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces.GooglePayConfigInterface
import java.io.Serializable

class GooglePayConfig : Serializable, GooglePayConfigInterface<AllowedPaymentMethods, MerchantInfo> {
    override var allowedPaymentMethods: List<AllowedPaymentMethods>? = null
    override var merchantInfo: MerchantInfo? = null
    override var production: Boolean = false
}
