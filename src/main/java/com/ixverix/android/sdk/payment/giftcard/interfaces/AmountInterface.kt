/*
 * Describes a sum of money as a currency code paired with a numeric amount.
 */
package com.ixverix.android.sdk.payment.giftcard.interfaces

/**
 * An amount Object.
 */
interface AmountInterface {

    val currencyCode: String
    val amount: Double
}
