package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.GroupOrderInterface
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class GroupOrder : GroupOrderInterface<GroupMember>, Serializable {
    override var id: String = ""
    override var orderId: String = ""
    override var name: String = ""
    override var token: String = ""
    @get:JsonProperty("isLocked")
    @set:JsonProperty("isLocked")
    var isLocked: Boolean = false
    @get:JsonIgnore
    override val locked: Boolean
        get() = isLocked
    override var groupMemberCountLimit: Int = 0
    override var groupMemberSubtotalLimit: Double = 0.0
    override var subtotalLimit: Double = 0.0
    override var members: List<GroupMember> = ArrayList()
}
