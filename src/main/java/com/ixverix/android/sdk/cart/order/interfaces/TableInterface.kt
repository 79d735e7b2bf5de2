/*
 * Groups orders under a table number and server name; the order list is non-null.
 */
package com.ixverix.android.sdk.cart.order.interfaces

interface TableInterface<T : OrderInterface<*, *, *, *, *, *, *, *, *, *, *, *, *>> {
    val orders: List<T>
    val tableNumber: String
    val serverName: String
}
