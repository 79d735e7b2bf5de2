/*
 * Names the payment gateway and the merchant's identifier at that gateway.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces

interface TokenizationParametersInterface {
    val gateway: String
    val gatewayMerchantId: String
}
