/*
 * Pairs a price with a min and max quantity bound.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

interface VolumePricesInterface {
    val min: Int
    val max: Int
    val price: Double
}
