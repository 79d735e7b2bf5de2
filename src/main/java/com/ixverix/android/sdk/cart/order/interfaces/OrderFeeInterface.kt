/*
 * Describes one named fee with its amount and description; OrderInterface lists these in
 * orderFees.
 */
package com.ixverix.android.sdk.cart.order.interfaces

interface OrderFeeInterface {
    val name: String
    val amount: Double
    val description: String
}
