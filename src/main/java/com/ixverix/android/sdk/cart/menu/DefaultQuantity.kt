/*
 * Plain holder for a default quantity and its key; both are 0 until set.
 */
package com.ixverix.android.sdk.cart.menu

class DefaultQuantity {
    var defaultQuantity: Int = 0
    var defaultQuantityKey: Int = 0
}
