package com.ixverix.android.sdk.cart.menu

import java.io.Serializable

import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.annotation.JsonProperty
import org.json.JSONObject

/**
 * A price that replaces an item's or modifier's own price when the given modifiers are chosen:
 * with sourceModifierId (a modifier's price when that modifier is selected) or with modifier_ids
 * (an item's price when all these modifiers are on it).
 */
class PriceOverride : Serializable {
    var sourceModifierId: String? = null
    @get:JsonProperty("modifier_ids")
    @set:JsonProperty("modifier_ids")
    var modifier_ids: List<String> = ArrayList()
    var price: Double = 0.0

    fun toJsonObject(): JSONObject = JSONObject(LoganSquare.serialize(this))
}
