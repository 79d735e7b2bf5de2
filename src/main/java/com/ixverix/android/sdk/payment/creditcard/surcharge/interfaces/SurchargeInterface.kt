/*
 * Exposes a surcharge's flat amount, maximum amount and percentage as read-only doubles.
 */
package com.ixverix.android.sdk.payment.creditcard.surcharge.interfaces

interface SurchargeInterface {
    val flatAmount: Double
    val maximumAmount: Double
    val percentAmount: Double
}
