/*
 * Describes one shipping option with its fee, provider, method texts, a default flag, and minTotal
 * and maxTotal bounds.
 */
package com.ixverix.android.sdk.cart.order.interfaces

interface ShippingMethodInterface {
    val id: String
    val default: Boolean
    val fee: Double
    val provider: String
    val method: String
    val methodName: String
    val methodDescription: String
    val minTotal: Double
    val maxTotal: Double
}
