/*
 * Defines the service that fetches, creates, changes, pays for and favorites orders. Plain getters
 * return nullable values and take no Response, next to retrieve methods with matching names that
 * do take one. Actions take a nullable Response and return nothing. A purchase passes an order
 * together with a PurchaseOrderInterface value, and delivery and shipping take their own data
 * types.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface
import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.payment.creditcard.interfaces.MerchantPaymentGatewayInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import org.json.JSONException
import java.io.IOException
import java.util.Date

/**
 * The order type's first three arguments are bound to the manager's store, menu item and offer
 * types, and the add-item data is bound to the same menu item and store, so one manager works on
 * one consistent family of types.
 */
interface OrderManagerInterface<T : OrderInterface<Z, Y, Q, *, *, *, *, *, *, *, *, *, *>, Y : MenuItemInterface<*, *, *, *, *, *>, Z : StoreInterface<*, *, *>, Q : OfferInterface<*>, R : PurchaseOrderInterface<*, *, *>, A : AddItemDataInterface<Y, Z>, P : DeliveryDataInterface<*>, B : ShippingDataInterface<*>, C : MerchantPaymentGatewayInterface, D : ShippingMethodInterface> {
    fun getOrderHistory(): List<T>?
    val activeOrder: T?
    fun getFavoriteOrders(): MutableList<T>?
    fun retrieveRecentItems(response: Response?)
    fun retrieveFrequentItems(response: Response?)
    fun getRecentItems(): List<Y>?
    fun getFrequentItems(): List<Y>?
    fun addItemToActiveOrder(addItemData: A, type: String?, response: Response?)
    /**
     * pickupDate may be null.
     */
    fun retrieveActiveOrder(pickupDate: Date?, response: Response?)
    fun cancelOrder(order: T, response: Response?)
    /**
     * Takes no Response, so it runs without a callback.
     */
    fun clearLastKnownOrderId()
    fun deleteOrder(order: T, response: Response?)
    fun pickupOrder(order: T, pickupType: String?, response: Response?)
    /**
     * The overload with limit takes an Int cap; the one below takes no limit.
     */
    fun retrieveOrderHistory(limit: Int, response: Response?)
    fun retrieveOrderHistory(response: Response?)
    /**
     * prePurchaseOrder declares IOException and JSONException, while purchaseOrder declares
     * neither and also takes a nullable merchant payment gateway.
     */
    @Throws(IOException::class, JSONException::class)
    fun prePurchaseOrder(order: T, purchaseOrder: R, menuType: String, sublocationId: String?, sendReceipt: Boolean, sendSmsReceipt: Boolean, response: Response?)
    fun purchaseOrder(order: T, payment: R, menuType: String, merchantPaymentGateway: C?, sublocationId: String?, sendReceipt: Boolean, sendSmsReceipt: Boolean, response: Response?)
    fun addFavoriteOrder(order: T, response: Response?)
    fun deleteFavoriteOrder(order: T, response: Response?)
    fun updateFavoriteOrder(order: T, response: Response?)
    fun retrieveFavoriteOrders(response: Response?)
    fun moveOrderToNewStore(store: Z, order: T, response: Response?)
    /**
     * merchantLocationId is required, while tableNum and fulfillmentType may be null.
     */
    fun createTablesideOrder(merchantLocationId: String, tableNum: String?, fulfillmentType: String?, response: Response?)
    /**
     * All three inputs to createGroupOrder may be null.
     */
    fun createGroupOrder(name: String?, storeId: String?, type: String?, response: Response?)
    fun estimateDelivery(deliveryData: P, response: Response?)
    /**
     * limit is a nullable Int and storeId is required here, while retrieveUpsellRules below
     * accepts a null storeId.
     */
    @Throws(JSONException::class)
    fun retrieveUpsell(storeId: String, menuItemIds: List<String>, limit: Int?, response: Response?)
    fun retrieveUpsellRules(storeId: String?, response: Response?)
    /**
     * validateShipping and estimateShipping take the same shipping data type.
     */
    fun validateShipping(shippingData: B, response: Response?)
    fun estimateShipping(shippingData: B, response: Response?)
    /**
     * Takes no Response, unlike the shipping calls above.
     */
    fun getShippingMethods(): List<D>?
}
