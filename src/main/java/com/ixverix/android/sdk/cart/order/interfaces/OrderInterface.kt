/*
 * Defines a cart order as both data and actions: amounts, store, items, payments, offers, group
 * and loyalty data, plus methods that change the order or request receipts. Each of those methods
 * takes a nullable Response and returns nothing, so any outcome has to reach the caller through
 * that Response. The JSON methods turn the order into request bodies. overrideToken is the only
 * method that returns an order.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import android.content.Context
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface
import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.data.interfaces.ImageInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.ixverix.android.sdk.user.loyalty.interfaces.ConversionThresholdInterface
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Thirteen type parameters, each bounded by an interface; an implementation picks one concrete
 * type per slot, and overrideToken must return an order with the same thirteen arguments.
 */
interface OrderInterface<Q : StoreInterface<*, *, *>, T : MenuItemInterface<*, *, *, *, *, *>, Y : OfferInterface<*>, X : UpsellItemInterface, Z : ImageInterface, A : OrderPaymentInterface, B : NotifyDataInterface, C : GroupOrderInterface<*>, D : GroupMemberInterface, E : ConversionThresholdInterface, F : OrderFeeInterface, G : LoyaltyEngagementDataInterface<*, *, *>, H : UpsellRuleInterface> {

    /**
     * The six image URL getters accept a null Context and may return null, so callers must handle
     * a missing URL.
     */
    fun getWhiteIconUrl(context: Context?): String?
    fun getGreyIconUrl(context: Context?): String?
    fun getPinkIconUrl(context: Context?): String?
    fun getThumbnailUrl(context: Context?): String?
    fun getTileUrl(context: Context?): String?
    fun getBackgroundUrl(context: Context?): String?

    val iconId: Int
    /**
     * iconId and backgroundId are non-null Ints, unlike the nullable URL getters above.
     */
    val backgroundId: Int
    val ticketName: String?
    val favoriteImages: List<Z>?
    val showRedemptionQrCode: Boolean
    val redemptionQrCodeValue: String?
    val store: Q?
    val items: List<T?>?
    val subtotal: Double
    /**
     * subtotal, orderItemTotal and total are separate non-null Doubles; how they relate is left to
     * the implementation.
     */
    val orderItemTotal: Double
    val total: Double
    val orderDate: Date?
    val nickname: String?
    val sublocationId: String?
    val pickupLocation: String?
    val guestPagerId: String?
    val surcharge: Double
    /**
     * surcharge, tip, discount, serviceCharge, tax and promoDiscount are each non-null Doubles,
     * kept apart from total.
     */
    val tip: Double
    val preparationTime: String?
    val email: String?
    val ticketNumber: String?
    val orderState: String?
    val payments: List<A>?
    val orderId: String?
    val status: String?
    val discount: Double
    val orderFees: List<F>?
    val serviceCharge: Double
    val tax: Double
    val favorite: Boolean
    val orderLevelInstructions: String?
    val externalOrderId: String?
    val submitOrderNumber: String?
    val promoDiscount: Double
    val groupOrder: C?
    val loyaltyEngagementSummary: G?
    val offers: List<Y>?
    fun toJSON(): JSONObject
    /**
     * Unlike toJSON and toPickupJSONObject, this may return null, so callers must check before
     * sending it.
     */
    fun toUpdateFavoriteJSONObject(): JSONObject?
    fun toPickupJSONObject(pickupType: String?): JSONObject
    fun retrieveReceiptData(response: Response?)
    fun retrieveDeliveryData(response: Response?)
    /**
     * Returns an order typed like this one; whether it is the same instance is up to the
     * implementation, so use the returned value.
     */
    fun overrideToken(token: String?): OrderInterface<Q, T, Y, X, Z, A, B, C, D, E, F, G, H>
    fun notifyMerchant(notifyData: B, response: Response?)
    /**
     * Every add overload is declared to throw JSONException, so Java callers must catch it;
     * remove, update and offer methods declare no checked exception.
     */
    @Throws(JSONException::class)
    fun addItemToOrder(item: T, type: String?, response: Response?)
    /**
     * Passing a campaignId selects this overload; a call without one matches the three-argument
     * overload above.
     */
    @Throws(JSONException::class)
    fun addItemToOrder(item: T, type: String?, campaignId: String? = null, response: Response?)
    /**
     * The list is List<*>, so any element type compiles; which elements are accepted is decided by
     * the implementation.
     */
    @Throws(JSONException::class)
    fun addItemsToOrder(items: List<*>, type: String?, response: Response?)
    @Throws(JSONException::class)
    fun addItemsToOrder(items: List<*>, type: String?, campaignId: String? = null, response: Response?)
    fun removeItemFromOrder(item: T, response: Response?)
    fun updateItemInOrder(item: T, response: Response?)
    /**
     * The two addOfferToOrder overloads differ only by argument type, an OfferInterface-bound
     * offer or a ConversionThresholdInterface-bound threshold; the static type of the argument
     * chooses which one runs.
     */
    fun addOfferToOrder(offer: Y, response: Response?)
    fun addOfferToOrder(thresholdOffer: E, response: Response?)
    fun removeOfferFromOrder(offer: Y, response: Response?)
    fun addPromoCodeToOrder(promoCode: String, response: Response?)
    fun assignOrderToUser(response: Response?)
    /**
     * Here email must be non-null, while sendReceiptByToken below accepts null email and phone
     * number plus a mobileReceipt flag.
     */
    fun sendReceiptToEmail(email: String, response: Response?)
    fun sendReceiptByToken(email: String?, phoneNumber: String?, mobileReceipt: Boolean, response: Response?)
    fun claimAllOffersForOrder(response: Response?)
    /**
     * favoriteItemId may be null.
     */
    fun updateFavoriteItemIdInOrder(item: T, favoriteItemId: String?, response: Response?)
    fun lockGroupOrder(lock: Boolean, response: Response?)
    /**
     * The member type is its own parameter bounded by GroupMemberInterface and is not tied to
     * groupOrder's member type.
     */
    fun removeGroupMember(member: D, response: Response?)
    val upsellDisplayMode: String
    /**
     * The upsell rules and items are nullable lists, while upsellDisplayMode is always a non-null
     * String.
     */
    val upsellRules: List<H>?
    val upsellItems: List<X>?
}
