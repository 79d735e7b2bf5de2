package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.GroupMemberInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class GroupMember : GroupMemberInterface, Serializable {
    override var guestId: String = ""
    override var displayName: String = ""
    override var host: Boolean = false
    override var orderItemIds: List<String> = ArrayList()
}
