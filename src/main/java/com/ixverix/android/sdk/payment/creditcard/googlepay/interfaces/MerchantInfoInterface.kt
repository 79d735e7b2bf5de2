/*
 * Identifies the merchant to Google Pay by name, origin and identifier.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay.interfaces

interface MerchantInfoInterface {
    val merchantName: String
    val merchantOrigin: String
    val merchantId: String
}
