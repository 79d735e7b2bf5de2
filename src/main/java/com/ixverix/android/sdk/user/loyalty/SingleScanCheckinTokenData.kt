/*
 * Mutable holder of check-in token values. savedPaymentMethodSource takes one of the companion
 * codes and starts at NO_PAYMENT, and the tip starts at zero.
 */
package com.ixverix.android.sdk.user.loyalty

class SingleScanCheckinTokenData {

    var offerConversionThresholdPublicId: String? = null
    var paymentToken: String? = null
    var offerKeyToken: String? = null
    var tipInCents: Int? = 0
    var offerRedemptionCode: String? = null
    var savedPaymentMethodSource: Int? = NO_PAYMENT

    companion object {
        val NO_PAYMENT = 0
        val CREDIT_CARD = 1
        val GIFT_CARD = 2
    }
}
