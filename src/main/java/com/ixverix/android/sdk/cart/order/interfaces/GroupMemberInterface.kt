/*
 * Describes one member of a group order, flagged as host or not, with a list of order item ids.
 */
package com.ixverix.android.sdk.cart.order.interfaces

interface GroupMemberInterface {
    val guestId: String
    val displayName: String
    val host: Boolean
    val orderItemIds: List<String>
}
