/*
 * Keeps the customer's order data in one singleton: active order, order by id, order history,
 * future orders, favorite orders, recent and frequent items, and shipping methods. Each method
 * ending in Complete takes response JSON from Gson, turns it back into a string and parses it with
 * LoganSquare into models stored in private or inherited fields. History, favorites, recent items
 * and frequent items also record when they were last retrieved, so the matching is*Stale check
 * reports them expired after five minutes. The object registers itself on the Otto bus at init,
 * and a LoggedOutEvent resets all of this state.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.offer.Offer
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway
import com.ixverix.android.sdk.store.Store
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe

import java.io.IOException

object OrderManager : AbstractOrderManager<Order, MenuItem, Store, Offer, PurchaseOrder, AddItemData, DeliveryData, ShippingData, MerchantPaymentGateway, ShippingMethod>() {

    /**
     * Each TTL is 5 * 60 * 1000 = 300,000 ms, or five minutes, and is compared with the
     * milliseconds elapsed since the matching retrieval timestamp.
     */
    private const val FREQUENT_ITEMS_TTL = 5 * 60 * 1000L
    private const val RECENT_ITEMS_TTL = 5 * 60 * 1000L
    private const val ORDER_HISTORY_TTL = 5 * 60 * 1000L
    private const val FAVORITE_ORDERS_TTL = 5 * 60 * 1000L



    /**
     * Future orders have no timestamp or staleness check, and they are set to null, not to an
     * empty list, on logout and when a response has no "data".
     */
    private var futureOrders: List<Order>? = null

    /**
     * Timestamps are epoch milliseconds from System.currentTimeMillis. A value of 0 means never
     * retrieved, and now - 0 is always far above the TTL, so a cache with timestamp 0 reads as
     * stale even when its list is non-null.
     */
    private var orderHistoryRetrievedTimestamp = 0L
    private var frequentItemsRetrievedTimestamp = 0L
    private var recentItemsRetrievedTimestamp = 0L
    private var favoriteOrdersRetrievedTimestamp = 0L

    private var orderHistory: List<Order>? = null

    /**
     * Set the customers order history, this should only be called when appropriate, as it will overwrite order history.
     * @param orderHistory A list of [Order]s
     */
    fun setOrderHistory(orderHistory: List<Order>?) {
        this.orderHistory = orderHistory
    }

    /**
     * Returns the orders history
     */
    override fun getOrderHistory(): List<Order>? {
        return orderHistory
    }

    /**
     * Returns top items, filled from the frequent items response
     */
    var topItems: List<MenuItem>? = null

    fun getFutureOrders(): List<Order>? {
        return futureOrders
    }

    fun setFutureOrders(futureOrders: List<Order>?) {
        this.futureOrders = futureOrders
    }

    /**
     * Set frequent items, this should only be called when appropriate, as it will overwrite frequent items
     * @param frequentItems A list of [MenuItem]s
     */
    fun setFrequentItems(frequentItems: List<MenuItem>?) {
        // Setting the list here leaves frequentItemsRetrievedTimestamp unchanged, so staleness
        // still follows the last successful retrieval.
        OrderManager.frequentItems = frequentItems
    }

    override fun getFrequentItems(): List<MenuItem>? {
        return frequentItems
    }

    fun setRecentItems(recentItems: MutableList<MenuItem>?) {
        OrderManager.recentItems = recentItems
    }

    override fun getRecentItems(): List<MenuItem>? {
        return recentItems
    }

    override fun getFavoriteOrders(): MutableList<Order>? {
        // Returns the stored mutable list itself, so callers that modify it change the cached
        // favorites.
        return favoriteOrders
    }

    private var shippingMethods: List<ShippingMethod>? = null

    override fun getShippingMethods(): List<ShippingMethod>? {
        return shippingMethods
    }

    fun setShippingMethods(shippingMethods: List<ShippingMethod>?) {
        OrderManager.shippingMethods = shippingMethods
    }

    override fun setFavoriteOrders(favoriteOrders: MutableList<Order>?) {
        this.favoriteOrders = favoriteOrders
    }

    private var frequentItems: List<MenuItem>? = null
    private var recentItems: MutableList<MenuItem>? = null
    private var favoriteOrders: MutableList<Order>? = null

    override fun estimateShippingComplete(data: JsonArray?) {
        // The list starts empty, so if parsing throws IOException the previous shipping methods
        // are replaced by an empty list rather than kept.
        var methods: List<ShippingMethod>? = ArrayList()
        try {
            methods = LoganSquare.parseList<ShippingMethod>(
                data.toString(),
                ShippingMethod::class.java
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }

        setShippingMethods(methods)
    }

    override fun createActiveOrderComplete(data: JsonObject?) {
        try {
            // If parsing throws IOException, activeOrder keeps whatever value it had before.
            activeOrder = LoganSquare.parse(data.toString(), Order::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun isOrderHistoryStale(): Boolean {
        // Example: retrieved at 1,000,000 and checked at 1,300,001, the difference is 300,001 >
        // 300,000, so the history is stale. Checked at exactly 1,300,000, it is still fresh.
        return orderHistory == null || System.currentTimeMillis() - orderHistoryRetrievedTimestamp > ORDER_HISTORY_TTL
    }

    override fun retrieveOrderHistoryComplete(data: JsonObject?) {
        // When data is null or lacks "data", the history becomes an empty list but the timestamp
        // is not touched, so staleness depends on the previous retrieval time.
        var orders: List<Order>? = ArrayList()
        try {
            if (data != null && data.has("data")) {
                val orderArray = data["data"]
                orders = LoganSquare.parseList<Order>(
                    orderArray?.asJsonArray.toString(),
                    Order::class.java
                )
                // The timestamp is set only after parseList returns without throwing, so a failed
                // parse leaves the cache reporting stale as before.
                orderHistoryRetrievedTimestamp = System.currentTimeMillis()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        setOrderHistory(orders)
    }

    override fun retrieveFutureOrdersComplete(data: JsonObject?) {

        // Unlike the other list callbacks, this starts at null, so a missing "data" key or a parse
        // failure clears future orders to null.
        var futureOrdersList: MutableList<Order>? = null
        try {
            if (data != null && data.has("data")) {
                val orderArray = data["data"]
                futureOrdersList = LoganSquare.parseList<Order>(
                    orderArray?.asJsonArray.toString(),
                    Order::class.java
                ) as MutableList<Order>?
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        setFutureOrders(futureOrdersList)
    }

    override fun isRecentItemsStale(): Boolean {
        return recentItems == null || System.currentTimeMillis() - recentItemsRetrievedTimestamp > RECENT_ITEMS_TTL
    }

    override fun retrieveRecentItemsComplete(data: JsonObject?) {
        var orders: MutableList<MenuItem> = ArrayList()
        try {
            if (data != null && data.has("data")) {
                val orderArray = data["data"]
                orders = LoganSquare.parseList<MenuItem>(orderArray?.asJsonArray.toString(), MenuItem::class.java) as ArrayList<MenuItem>
                recentItemsRetrievedTimestamp = System.currentTimeMillis()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Recent items are always replaced, with an empty list when data is missing or parsing
        // fails.
        setRecentItems(orders)
    }

    override fun isFrequentItemsStale(): Boolean {
        return frequentItems == null || System.currentTimeMillis() - frequentItemsRetrievedTimestamp > FREQUENT_ITEMS_TTL
    }

    override fun retrieveFrequentItemsComplete(data: JsonObject?) {
        var orders: MutableList<MenuItem> = ArrayList()
        try {
            if (data != null && data.has("data")) {
                val orderArray = data["data"]
                orders = LoganSquare.parseList<MenuItem>(orderArray?.asJsonArray.toString(), MenuItem::class.java) as ArrayList<MenuItem>
                frequentItemsRetrievedTimestamp = System.currentTimeMillis()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Parsed items go to topItems and to frequentItems, which isFrequentItemsStale checks.
        topItems = orders
        setFrequentItems(orders)
    }

    override fun isFavoriteOrdersStale(): Boolean {
        return favoriteOrders == null || System.currentTimeMillis() - favoriteOrdersRetrievedTimestamp > FAVORITE_ORDERS_TTL
    }

    override fun retrieveFavoriteOrdersComplete(data: JsonObject?) {
        var orders: MutableList<Order> = ArrayList()
        try {
            if (data != null && data.has("data")) {
                val orderArray = data["data"]
                // Favorite orders follow the same pattern: an empty list on failure, and the
                // timestamp is updated only on a successful parse.
                orders = LoganSquare.parseList<Order>(orderArray?.asJsonArray.toString(), Order::class.java) as ArrayList<Order>
                favoriteOrdersRetrievedTimestamp = System.currentTimeMillis()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        setFavoriteOrders(orders)
    }

    override fun createGuestOrderComplete(data: JsonObject?) {
        try {
            // A guest order is parsed into the same activeOrder field that
            // createActiveOrderComplete and retrieveActiveOrderComplete write.
            activeOrder = LoganSquare.parse(data.toString(), Order::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun retrieveActiveOrderComplete(data: JsonObject?) {
        try {
            activeOrder = LoganSquare.parse(data.toString(), Order::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun retrieveOrderByIdComplete(data: JsonObject?) {
        try {
            // orderById is separate from activeOrder, so looking up an order by id never replaces
            // the active order.
            orderById = LoganSquare.parse(data.toString(), Order::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun retrieveActiveOrdersComplete(data: JsonArray?) {
        try {
            // Only the first parsed order becomes activeOrder. A null or empty list leaves it
            // unchanged, and any Exception, not just IOException, is caught here.
            val activeOrders = LoganSquare.parseList(data.toString(), Order::class.java)
            if (activeOrders != null && !activeOrders.isEmpty()) {
                activeOrder = activeOrders[0]
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Delivered through the bus registration in init. Recent items, top items and future orders
     * are cleared as well.
     */
    @Subscribe
    override fun onLoggedOutEvent(event: LoggedOutEvent) {
        activeOrder = null
        clearLastKnownOrderId()
        // The cached lists become empty rather than null, so they would look fresh by the null
        // check alone. The timestamps reset at the end are what make every is*Stale return true
        // after logout.
        setFavoriteOrders(ArrayList<Order>())
        setFrequentItems(ArrayList<MenuItem>())
        setOrderHistory(ArrayList<Order>())
        setRecentItems(ArrayList<MenuItem>())
        topItems = null
        setFutureOrders(null)
        resetCacheTimestamps()
    }

    /**
     * Puts the four tracked timestamps back to 0, the never-retrieved state.
     */
    private fun resetCacheTimestamps() {
        this.favoriteOrdersRetrievedTimestamp = 0L
        this.frequentItemsRetrievedTimestamp = 0L
        this.orderHistoryRetrievedTimestamp = 0L
        this.recentItemsRetrievedTimestamp = 0L
    }

    /**
     * Overrides singleUseToken in the super with a user provided Token.
     * @param token
     * @return [OrderManager]
     */
    fun overrideToken(token: String?): OrderManager {
        // This replaces the inherited singleUseToken and returns the object so calls can be
        // chained.
        super.singleUseToken = token
        return this
    }

    init {
        // This init block comes after every property declaration, so all fields are initialized
        // before the object can receive bus events.
        ManagerCore.bus.register(this)
    }

}
