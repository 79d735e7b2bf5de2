/*
 * Read-only tip option: a default flag, method and option type strings, and tipValue and
 * dollarAmount as doubles.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface TipOptionInterface {
    val defaultTip: Boolean
    val tippingMethodType: String?
    val tippingOptionType: String?
    val tipValue: Double
    val dollarAmount: Double
}
