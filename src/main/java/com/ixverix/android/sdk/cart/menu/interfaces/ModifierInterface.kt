/*
 * Contract for one modifier option with price, quantity limits, selection state and nutrition,
 * written to JSON through toJsonObject.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

import org.json.JSONObject

interface ModifierInterface<T : NutritionInterface> {
    val itemId: String
    val price: Double
    val quantity: Int
    val maxAllowed: Int
    val minRequired: Int
    val total: Double
    val modifierId: String
    val selected: Boolean
    val defaultMod: Boolean
    val displayName: String?
    val description: String?
    val plu: String?
    val nutritionInfo: T?
    val menuItemGroupItemId: String
    val modifierTemplate: String?

    fun toJsonObject(): JSONObject
}
