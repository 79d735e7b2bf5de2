package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces.GooglePayParametersInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class GooglePayParameters : GooglePayParametersInterface<BillingAddressParameters>, Serializable {
    override var allowedAuthMethods: List<String> = ArrayList()
    override var allowedCardNetworks: List<String> = ArrayList()
    override var billingAddressParameters: BillingAddressParameters = BillingAddressParameters()
    override var billingAddressRequired: Boolean = false
}
