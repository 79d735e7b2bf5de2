/*
 * Describes a shared order with a token, a lock flag, a member count limit, two subtotal limits
 * and its members; OrderInterface exposes one as groupOrder.
 */
package com.ixverix.android.sdk.cart.order.interfaces

interface GroupOrderInterface<T : GroupMemberInterface> {
    val id: String
    val orderId: String
    val name: String
    val token: String
    val locked: Boolean
    val groupMemberCountLimit: Int
    val groupMemberSubtotalLimit: Double
    val subtotalLimit: Double
    val members: List<T>
}
