/*
 * Contract for a menu item with modifiers, modifier groups, images, nutrition, volume prices and
 * day schedules, each typed by a generic parameter, plus methods that turn the item into JSON for
 * general use, favorites and order add or update requests.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

import com.ixverix.android.sdk.data.interfaces.ImageInterface
import java.util.HashMap
import org.json.JSONObject

/**
 * The six type parameters let each implementation fix its own concrete modifier, image, group,
 * nutrition, volume price and schedule classes.
 */
interface MenuItemInterface<T: ModifierInterface<*>, Y : ImageInterface, Z : ModifierGroupInterface<*>, X: NutritionInterface, Q: VolumePricesInterface, A: MenuItemDayScheduleInterface> {
    val categoryId: Int
    val description: String?
    val displayName: String?
    val modifierGroupIds: List<String>?
    val modifierGroups: List<Z>?
    val modifiers: List<T>?
    val images: List<Y>?
    val itemGroups: HashMap<String, List<Z>>?
    val itemId: String
    val plu: String?
    val price: Double
    val volumePrices: List<Q>?
    val nutritionInfo: X?
    val minRequired: Int
    val maxAllowed: Int
    val upsell: Boolean
    val quantity: Int
    val total: Double
    val currentlyUnavailable: Boolean
    val schedule: List<A>?
    val unavailablePerSchedule: Boolean
    val lowInventory: Boolean
    val newItem: Boolean
    val platformTypes: List<String>?
    val descriptionHeader: String?
    val descriptionText: String?
    val quickAddEnabled: Boolean
    val groupId: String?
    val inventoryCount: Int
    val pricePerUnit: Double
    val orderItemId: String?
    val averageRating: Double
    val numberOfRatings: Int
    val menuItemTemplate: String?
    val ageVerificationTemplate: String?
    val favoriteItemId: String?
    val pricePerUnitBeforeMods: Double
    val accountRating: Double
    fun canDisplayForPlatform(): Boolean
    fun toJSONObject(): JSONObject
    /**
     * menuType may be null; MenuManagerInterface.MenuType holds string constants for it, such as
     * TakeOut and Delivery.
     */
    fun toAddFavoriteItemJSONObject(menuType: String?): JSONObject
    fun toOrderAddUpdateJSONObject(): JSONObject
}
