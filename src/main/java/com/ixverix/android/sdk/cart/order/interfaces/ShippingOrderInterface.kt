/*
 * Describes the shipping part of an order: a drop-off Address that may be null, plus method,
 * provider and instructions strings.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.user.Address

interface ShippingOrderInterface {
    val dropOffAddress: Address?
    val shippingMethod: String
    val shippingProvider: String
    val shippingInstructions: String
}
