/*
 * Sends the order and cart requests of a shopping account to a REST backend. It keeps the current
 * cart in activeOrder and saves that cart's id in the default shared preferences, so
 * retrieveActiveOrder can fetch the cart again by that saved id. The request methods follow one
 * pattern: build a URL from Globals.baseUrl, build a JSON body if one is needed, and send it
 * through WebCaller.Builder with availableToken and headers. On success they usually call an
 * abstract *Complete hook that the subclass implements, and only then pass the raw result to the
 * caller's Response. Web errors are wrapped in WebErrorSet, token expiry goes to userTokenExpired,
 * and a revoked token is reported as TokenRevokedException.
 */
package com.ixverix.android.sdk.cart.order

import android.preference.PreferenceManager

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.R
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface
import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.cart.order.interfaces.AddItemDataInterface
import com.ixverix.android.sdk.cart.order.interfaces.DeliveryDataInterface
import com.ixverix.android.sdk.cart.order.interfaces.OrderInterface
import com.ixverix.android.sdk.cart.order.interfaces.OrderManagerInterface
import com.ixverix.android.sdk.cart.order.interfaces.PurchaseOrderInterface
import com.ixverix.android.sdk.cart.order.interfaces.ShippingDataInterface
import com.ixverix.android.sdk.cart.order.interfaces.ShippingMethodInterface
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.events.LoggedOutEvent
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.payment.creditcard.interfaces.MerchantPaymentGatewayInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Subscribe

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base class for an order manager. Its type parameters bind the order, menu item, store, offer,
 * purchase payload, add-item payload, delivery, shipping, payment gateway and shipping-method
 * types, so a subclass picks the concrete models and keeps every signature type-checked. Members
 * such as context, isSynchronous, availableToken, headers and userTokenExpired are not declared in
 * this class; they come from its supertypes.
 */
abstract class AbstractOrderManager<
        T : OrderInterface<Z, Y, Q, *, *, *, *, *, *, *, *, *, *>,
        Y : MenuItemInterface<*, *, *, *, *, *>,
        Z : StoreInterface<*, *, *>,
        Q : OfferInterface<*>, X :
        PurchaseOrderInterface<*, C, *>,
        A : AddItemDataInterface<Y, Z>,
        P : DeliveryDataInterface<*>,
        B : ShippingDataInterface<*>,
        C : MerchantPaymentGatewayInterface, D : ShippingMethodInterface>
    : ManagerCore(), OrderManagerInterface<T, Y, Z, Q, X, A, P, B, C, D> {

    /**
     * The cart in use now. Every assignment saves the new order's id in preferences. Assigning
     * null leaves the saved id in place, because setLastKnownOrderId writes only when an order is
     * present. deleteOrder therefore calls clearLastKnownOrderId itself.
     */
    override var activeOrder: T? = null
        set(value) {
            field = value
            // The setter runs after the field is updated, so setLastKnownOrderId reads the new
            // order rather than the old one.
            setLastKnownOrderId()
        }

    /**
     * addFavoriteOrder and updateFavoriteOrder call this with an empty list when
     * getFavoriteOrders() returns null. The list they get back must be mutable, because they add
     * and remove entries in it directly.
     */
    abstract fun setFavoriteOrders(favoriteOrders: MutableList<T>?)

    var orderById: T? = null
    /**
     * Set by retrieveOrderFromReceiptToken from the "order" field of the receipt response. If
     * parsing throws IOException, it keeps its previous value.
     */
    var receiptOrder: Order? = null

    /**
     * Wire strings for the order's fulfilment kinds. The methods here take pickup and fulfilment
     * types as plain String? arguments, so nothing checks a value against this list.
     */
    object PickupType {
        const val TAKEOUT = "take-out"
        const val DRIVE_THRU = "drive-through"
        const val DELIVERY = "delivery"
        const val DINE_IN = "dine-in"
        const val CATERING = "catering"
        const val CURBSIDE = "curbside"
        const val SHIPPING = "shipping"
    }

    /**
     * The hooks below run inside the success callbacks, before the caller's Response.complete.
     * Subclass state is therefore already updated when the caller is told the request finished.
     * The callbacks cast the result with "as", so a null body or a body of another JSON kind
     * throws instead of reaching the hook.
     */
    protected abstract fun retrieveOrderHistoryComplete(json: JsonObject?)
    /**
     * Receives the order returned by create-order, purchase, pre-purchase, pickup and move-store
     * requests. All of these produce a full order the subclass can store as the active one.
     */
    protected abstract fun createActiveOrderComplete(response: JsonObject?)
    /**
     * Receives the order created by createGroupOrder.
     */
    protected abstract fun createGuestOrderComplete(response: JsonObject?)
    /**
     * Receives the result of estimateShipping, which casts it to a JsonArray rather than a
     * JsonObject.
     */
    protected abstract fun estimateShippingComplete(response: JsonArray?)
    protected abstract fun retrieveFutureOrdersComplete(json: JsonObject?)
    protected abstract fun retrieveRecentItemsComplete(json: JsonObject?)
    protected abstract fun retrieveFrequentItemsComplete(json: JsonObject?)
    protected abstract fun retrieveFavoriteOrdersComplete(json: JsonObject?)
    /**
     * Receives the order fetched by retrieveOrderById. Unlike retrieveActiveOrderComplete, the
     * caller does not follow it with any preference update.
     */
    protected abstract fun retrieveOrderByIdComplete(response: JsonObject?)
    /**
     * Receives the "orders" array that createTablesideOrder and sendItemToKitchen take from an
     * object response, and only when that key is present.
     */
    protected abstract fun retrieveActiveOrdersComplete(response: JsonArray?)
    protected abstract fun retrieveActiveOrderComplete(response: JsonObject?)

    /**
     * No method in this class checks these. The retrieve methods always send their request when
     * called, so deciding whether to refetch is up to the caller.
     */
    abstract fun isOrderHistoryStale(): Boolean
    abstract fun isRecentItemsStale(): Boolean
    abstract fun isFrequentItemsStale(): Boolean
    abstract fun isFavoriteOrdersStale(): Boolean

    /**
     * Otto event handler for logout. What it clears is left to the subclass.
     */
    abstract @Subscribe
    fun onLoggedOutEvent(event: LoggedOutEvent)

    /**
     * Interface entry point. It forwards with no campaign id, so no "campaignId" key goes into the
     * body.
     */
    override fun addItemToActiveOrder(addItemData: A, type: String?, response: Response?) {
        addItemToActiveOrder(addItemData, type, null, response)
    }

    /**
     * Adds items to the cart and creates the cart first if needed. With no active order, it sends
     * the add-item payload to the create-order URL, so the first add makes the order and the hook
     * stores it. With an active order, the work goes to the order object's own add methods. A
     * campaignId that is null or empty is never sent.
     */
    fun addItemToActiveOrder(addItemData: A, type: String?, campaignId: String? = null, response: Response?) {
        // The check reads activeOrder at call time. Two quick calls made before the first creation
        // finishes can therefore both take the create branch.
        if (activeOrder == null) {
            val url = getCreateOrderUrl(type)
            val wcri = object : WebCallerResponseInterface {
                override fun error(code: Int, vararg message: WebError) {
                    response?.error(WebErrorSet(*message))

                }

                override fun error(exception: Throwable?) {
                    response?.error(exception)
                }

                // createActiveOrderComplete is expected to build the order from the response.
                // setLastKnownOrderId then saves the id of whatever activeOrder the hook left, and
                // writes nothing if activeOrder is still null.
                override fun complete(o: Any?) {
                    createActiveOrderComplete(o as JsonObject)
                    setLastKnownOrderId()
                    response?.complete(o)
                }

                // The expired caller goes to userTokenExpired, and the caller's Response is not
                // notified on this path.
                override fun tokenExpired(webCaller: WebCaller?) {
                    userTokenExpired(webCaller)
                }

                // A revoked token is reported through the normal error channel as a
                // TokenRevokedException.
                override fun tokenRevoked() {

                    response?.error(TokenRevokedException())


                }
            }
            // The body comes from the add-item data. For example, campaignId "spring" adds
            // "campaignId":"spring", while "" or null leaves the key out.
            val json = addItemData.toCreateOrderJSONObject()
            campaignId?.let {
                if (it.isNotEmpty()) {
                    json.put("campaignId", campaignId)
                }
            }
            val bodyJson = json.toString()
            // The retry count is set to 0 here, so a failed create-order request is not sent
            // again. The read requests below do not call setRetryCount at all.
            WebCaller.Builder(isSynchronous, 4, url, wcri)
                    .setToken(availableToken)
                    .setBody(bodyJson)
                    .addHeaders(headers)
                    .setRetryCount(0)
                    .build()
                    .execute()
        } else {
            // Two or more menu items go through addItemsToOrder. One item, or a null list, uses
            // menuItem, which must then be non-null or the !! throws.
            val items = addItemData.menuItems
            // With two or more items, they are copied into a list of the star-projected menu item
            // type, which is the type addItemsToOrder accepts.
            if (items != null && items.size > 1) {
                val list = mutableListOf<MenuItemInterface<*,*, *, *, *,*>>()
                for(mii in addItemData.menuItems!!) {
                    list.add(mii)
                }
                // overrideToken hands the manager's current token to the order before the call, so
                // the order's own request is made with it. The call returns the order, which lets
                // the add call be chained.
                activeOrder!!.overrideToken(availableToken)
                        .addItemsToOrder(list, type, campaignId,response)
            }else{
                activeOrder!!.overrideToken(availableToken).addItemToOrder(addItemData.menuItem!!, type,campaignId,  response)
            }
        }
    }

    /**
     * Interface entry point. It forwards with campaignId null.
     */
    override fun purchaseOrder(order: T, payment: X, menuType: String, merchantPaymentGateway: C?, sublocationId : String?, sendReceipt : Boolean, sendSmsReceipt : Boolean, response: Response?) {
        purchaseOrder(order, payment, menuType, merchantPaymentGateway,sublocationId,sendReceipt,sendSmsReceipt,null,response)
    }

    /**
     * Submits an order for payment. The URL carries the menu type and receipt flags, the body is
     * the payment serialised for the given gateway, and the request is signed with an HMAC-derived
     * token when the payment has a key. On success the returned order goes through
     * createActiveOrderComplete, the same hook used for a new cart. sublocationId is accepted but
     * not used when building the request.
     */
    fun purchaseOrder(order: T, payment: X, menuType: String, merchantPaymentGateway: C?, sublocationId : String?, sendReceipt : Boolean, sendSmsReceipt : Boolean, campaignId: String? = null, response: Response?) {

        // Example: orderId "42", menuType "lunch", sendReceipt true and sendSmsReceipt false give
        // "…/v1/account/me/order/42/submit?menu-type=lunch&sendReceipt=true".
        val url = getPurchaseOrderUrl(order, menuType, sendReceipt,sendSmsReceipt)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))

            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                createActiveOrderComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        // The gateway is passed into the serialisation, so the payment fields depend on which
        // merchant gateway is used.
        val json = payment.toJSONOBject(merchantPaymentGateway)
        if (campaignId != null && campaignId.isNotEmpty()) {
            json.put("campaignId", campaignId)
        }
        // The body is turned into a string once. That same string feeds both the HMAC token and
        // the request body, and any change between the two would make the signature cover
        // different bytes than the ones sent.
        val bodyJson = json.toString()
        // The first test already rules out null, so the !! after isNotEmpty() cannot throw. A key
        // that is null or empty takes the plain availableToken path.
        if (payment.hMACKey != null && payment.hMACKey?.isNotEmpty()!!) {
            // A new HashMap is used only when headers is null. Otherwise the timestamp is written
            // into the map that headers returns.
            val hmacHeaders = headers ?: HashMap()
            val timeStamp = payment.timestamp
            // The timestamp header is added only when the payment has a timestamp.
            // getAvailableHMACToken still receives the timestamp even when it is null.
            // prePurchaseOrder handles this differently and turns a null timestamp into "".
            if (timeStamp != null) {
                hmacHeaders["CF-Authorization-Timestamp"] = timeStamp
            }

            WebCaller.Builder(isSynchronous,
                    4, url, wcri)
                    .setToken(getAvailableHMACToken(payment.hMACKey!!, payment.timestamp, bodyJson))
                    .setBody(bodyJson)
                    .addHeaders(hmacHeaders)
                    .setRetryCount(if (payment.canRetryPurchase) 3 else 0)
                    .build().execute()
        } else {
            WebCaller.Builder(isSynchronous, 4, url, wcri)
                    .setToken(availableToken)
                    .setBody(bodyJson)
                    .addHeaders(headers)
                    .setRetryCount(if (payment.canRetryPurchase) 3 else 0)
                    .build().execute()
        }
    }

    /**
     * Purchases the current cart, forwarding with campaignId null.
     */
    fun purchaseActiveOrder(poi: X, menuType: String, gateway: C?, sublocationId: String?, sendReceipt: Boolean, sendSmsResponse: Boolean, response: Response?) {
        purchaseActiveOrder(poi,menuType,gateway, sublocationId, sendReceipt, sendSmsResponse, null, response)
    }

    /**
     * With no active order, it reports the localized "no active order" string as an error and
     * sends no request.
     */
    fun purchaseActiveOrder(poi: X, menuType: String, gateway: C?, sublocationId: String?, sendReceipt: Boolean, sendSmsResponse: Boolean, campaignId: String? = null, response: Response?) {
        if (activeOrder != null) {
            purchaseOrder(activeOrder!!, poi, menuType, gateway,sublocationId,sendReceipt,sendSmsResponse,campaignId ,response)
        } else {
            response?.error(Throwable(context.getString(R.string.error_no_active_order)))
        }
    }

    /**
     * Interface entry point. It forwards with campaignId null.
     */
    @Throws(IOException::class, JSONException::class)
    override fun prePurchaseOrder(order: T, poi: X, menuType: String, sublocationId: String?, sendReceipt: Boolean, sendSmsReceipt: Boolean, response: Response?) {
        prePurchaseOrder(order, poi, menuType, sublocationId, sendReceipt, sendSmsReceipt, null, response)
    }

    /**
     * Same flow as purchaseOrder, with two differences: the URL adds presubmitOnly=true, and the
     * body is serialised without a gateway. The HMAC signing and retry rules match purchaseOrder,
     * and the result also goes to createActiveOrderComplete.
     */
    @Throws(IOException::class, JSONException::class)
    fun prePurchaseOrder(order: T, poi: X, menuType: String, sublocationId: String?, sendReceipt: Boolean, sendSmsReceipt: Boolean, campaignId: String? = null, response: Response?) {

        // Example: orderId "42", type "lunch", no receipt flags give
        // "…/order/42/submit?menu-type=lunch&presubmitOnly=true".
        val url = getPrePurchaseOrderUrl(order, menuType,sendReceipt,sendSmsReceipt)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                createActiveOrderComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }
        val json = poi.toJSONOBject()
        if (campaignId != null && campaignId.isNotEmpty()) {
            json.put("campaignId", campaignId)
        }
        val bodyJson = json.toString()
        if (poi.hMACKey != null && poi.hMACKey?.isNotEmpty()!!) {
            val hmacHeaders = headers ?: HashMap()
            // A null timestamp becomes "", so on this path the header is always present and the
            // signing call gets exactly the string sent in the header.
            val timeStamp = poi.timestamp ?: ""
            hmacHeaders["CF-Authorization-Timestamp"] = timeStamp

            WebCaller.Builder(isSynchronous,
                    4, url, wcri)
                    .setToken(getAvailableHMACToken(poi.hMACKey!!, timeStamp, bodyJson))
                    .setBody(bodyJson)
                    .addHeaders(hmacHeaders)
                    .setRetryCount(if (poi.canRetryPurchase) 3 else 0)
                    .build().execute()
        } else {
            WebCaller.Builder(isSynchronous, 4, url, wcri)
                    .setToken(availableToken)
                    .setBody(bodyJson)
                    .addHeaders(headers)
                    .setRetryCount(if (poi.canRetryPurchase) 3 else 0)
                    .build().execute()
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun prePurchaseActiveOrder(poi: X, menuType: String, sublocationId: String?, sendReceipt: Boolean, sendSmsReceipt: Boolean, response: Response?) {
        prePurchaseActiveOrder(poi, menuType, sublocationId, sendReceipt, sendSmsReceipt, null, response)
    }

    /**
     * Pre-submits the current cart. With no active order it reports the localized error and sends
     * no request.
     */
    @Throws(IOException::class, JSONException::class)
    fun prePurchaseActiveOrder(poi: X, menuType: String, sublocationId: String?, sendReceipt: Boolean, sendSmsReceipt: Boolean, campaignId: String? = null, response: Response?) {
        if (activeOrder != null) {
            prePurchaseOrder(activeOrder!!, poi, menuType, sublocationId, sendReceipt, sendSmsReceipt, campaignId, response)
        } else {
            response?.error(Throwable(context.getString(R.string.error_no_active_order)))
        }
    }

    /**
     * Sends the pickup request with a body from order.toPickupJSONObject(pickupType). The returned
     * order refreshes state through createActiveOrderComplete. No retry count is set, so the
     * builder's default applies.
     */
    override fun pickupOrder(order: T, pickupType: String?, response: Response?) {
        val url = getPickupOrderUrl(order)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))

            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                createActiveOrderComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }
        val bodyJson = order.toPickupJSONObject(pickupType).toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyJson)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Runs pickupOrder on the current cart, or reports the localized "no active order" error.
     */
    fun pickupActiveOrder(pickupType: String?, response: Response?) {
        if (activeOrder != null) {
            pickupOrder(activeOrder!!, pickupType, response)
        } else {
            response?.error(Throwable(context.getString(R.string.error_no_active_order)))
        }
    }

    /**
     * Uses the default limit of 10 from ORDER_HISTORY_LIMIT.
     */
    override fun retrieveOrderHistory(response: Response?) {
        retrieveOrderHistory(ORDER_HISTORY_LIMIT, response)
    }

    /**
     * Example: limit 25 fetches "…/v1/account/me/order?limit=25". The JSON object result goes to
     * retrieveOrderHistoryComplete.
     */
    override fun retrieveOrderHistory(limit: Int, response: Response?) {
        val url = getOrderHistoryUrl(limit)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                retrieveOrderHistoryComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Uses the same order-list URL as the history, but adds a fromDateTime cutoff hourOffset hours
     * before now. Orders from slightly in the past are therefore still included.
     */
    fun retrieveFutureOrders(limit: Int, hourOffset: Int, response: Response?) {
        val url = getFutureOrdersUrl(limit, hourOffset)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                retrieveFutureOrdersComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Fetches the account's ordered items and passes the object to retrieveRecentItemsComplete.
     * The request has no parameters.
     */
    override fun retrieveRecentItems(response: Response?) {
        val url = getRecentItemsUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                retrieveRecentItemsComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Fetches the most often ordered items and passes the object to retrieveFrequentItemsComplete.
     */
    override fun retrieveFrequentItems(response: Response?) {
        val url = getFrequentItemsOrderedUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                retrieveFrequentItemsComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Fetches the favourite orders and hands them to retrieveFavoriteOrdersComplete, which
     * presumably fills the list that getFavoriteOrders() returns.
     */
    override fun retrieveFavoriteOrders(response: Response?) {
        val url = getFavoriteOrdersUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                retrieveFavoriteOrdersComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Deletes an order's favourite mark on the server. On success it removes the same order from
     * the cached favourites. remove() matches on the order type's equality, whereas
     * updateFavoriteOrder matches on orderId. If getFavoriteOrders() returns null, the cache is
     * left alone.
     */
    override fun deleteFavoriteOrder(order: T, response: Response?) {
        val url = getSpecificFavoriteOrderUrl(order)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                getFavoriteOrders()?.remove(order)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }

        WebCaller.Builder(isSynchronous, 8, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(4)
                .addHeaders(headers)
                .build().execute()

    }

    /**
     * Marks an order as a favourite on the server. On success it appends the order to the cached
     * list, creating the list first if getFavoriteOrders() is null. Nothing checks for duplicates,
     * so adding the same order twice leaves two entries.
     */
    override fun addFavoriteOrder(order: T, response: Response?) {
        val url = getSpecificFavoriteOrderUrl(order)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))


            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                if (getFavoriteOrders() == null) {
                    setFavoriteOrders(mutableListOf())
                }

                // The !! holds because the line before replaced a null list, as long as
                // setFavoriteOrders makes getFavoriteOrders() non-null.
                getFavoriteOrders()!!.add(order)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }

        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Saves changed favourite details. On success every cached entry with the same orderId is
     * replaced by the given order object.
     */
    override fun updateFavoriteOrder(order: T, response: Response?) {
        val url = getSpecificFavoriteOrderUrl(order)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))


            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                if (getFavoriteOrders() == null) {
                    setFavoriteOrders(mutableListOf())
                }

                // Example: a cache holding two entries with orderId "7" loses both, then gets the
                // new order appended at the end. The updated favourite therefore moves to the end
                // of the list.
                getFavoriteOrders()!!.removeAll { it.orderId == order.orderId }
                getFavoriteOrders()!!.add(order)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }

        // The body is built from the order's own update-favourite serialisation. No body is sent
        // in deleteFavoriteOrder or addFavoriteOrder.
        val bodyJson = order.toUpdateFavoriteJSONObject()

        WebCaller.Builder(isSynchronous, 2, url, wcri)
                .setBody(bodyJson.toString())
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(4)
                .build().execute()
    }

    /**
     * Sends a request to the order's own resource URL, the same URL used to fetch it by id. No
     * hook runs and no local state changes here; cancelActiveOrder adds that.
     */
    override fun cancelOrder(order: T, response: Response?) {
        val url = getGetOrderDataUrl(order)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 8, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Cancels the current cart through a wrapper Response that clears activeOrder only after the
     * server confirms. On error the cart stays. Clearing goes through the setter, which leaves the
     * saved id in preferences. With no cart it reports a plain, non-localized message.
     */
    fun cancelActiveOrder(response: Response?) {
        if (activeOrder != null) {
            cancelOrder(activeOrder!!, object : Response {
                override fun complete(obj: Any?) {
                    activeOrder = null
                    response?.complete(obj)
                }

                override fun error(t: Throwable?) {
                    response?.error(t)
                }
            })
        } else {
            response?.error(Throwable("No Active Order"))
        }
    }

    /**
     * Reloads the cart using the order id saved in preferences, not the in-memory activeOrder, so
     * it still works when activeOrder is null. A null or empty saved id, which is the state
     * clearLastKnownOrderId leaves, reports "No Order ID" and sends nothing.
     */
    override fun retrieveActiveOrder(pickupDate: Date?, response: Response?) {

        val lastKnownOrderId = lastKnownOrderId
        if (lastKnownOrderId == null || lastKnownOrderId.isEmpty()) {
            response?.error(Throwable("No Order ID"))
            return
        }

        // With a pickupDate, the URL adds a menu-date query in UTC, so the server can price the
        // order against that day's menu.
        val url = getGetOrderDataUrl(pickupDate, lastKnownOrderId)
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                // The hook runs first, then the id of whatever activeOrder it set is saved again.
                retrieveActiveOrderComplete(o as JsonObject)
                setLastKnownOrderId()

                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Fetches any order by id, using the same URL as retrieveActiveOrder. The result goes to
     * retrieveOrderByIdComplete, and neither activeOrder's saved id nor the preferences are
     * changed. A null or empty id is rejected before any request is sent.
     */
    fun retrieveOrderById(orderId: String?, pickupDate: Date?, response: Response?) {

        if (orderId == null || orderId.isEmpty()) {
            response?.error(Throwable("No Order ID"))
            return
        }

        val url = getGetOrderDataUrl(pickupDate, orderId)
        val wcri = object : WebCallerResponseInterface {

            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                retrieveOrderByIdComplete(o as JsonObject)

                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Moves an order to another store. The body comes from the target store's
     * toNewStoreJSONObject, and the order is named in the path. The server's updated order
     * refreshes state through createActiveOrderComplete. The retry count is 0, so the move is sent
     * only once.
     */
    override fun moveOrderToNewStore(store: Z, order: T, response: Response?) {
        val url = getMoveOrderUrl(order)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))


            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                createActiveOrderComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }
        val bodyJson = store.toNewStoreJSONObject().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyJson)
                .setRetryCount(0)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Requests a delivery estimate for the given delivery data. No hook runs, so the raw result
     * goes straight to the caller.
     */
    override fun estimateDelivery(deliveryData: P, response: Response?) {
        val url = getDeliveryEstimateUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val bodyJson = deliveryData.toJSON().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyJson)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Checks shipping details against the store named by shippingData.storeId, which goes into the
     * path. The result is passed through without a hook.
     */
    override fun validateShipping(shippingData: B, response: Response?) {
        val url = getShippingValidateUrl(shippingData.storeId)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val bodyJson = shippingData.toJSON().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setResponseType(4)
                .setToken(availableToken)
                .setBody(bodyJson)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Claims a past order by sending its receipt token as {"cfReceiptToken": token}. The response
     * goes to the caller unchanged.
     */
    fun claimOrder(receiptToken: String?, response: Response?) {
        val url = getClaimOrderUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("cfReceiptToken",receiptToken)
        val bodyJson = jsonObject.toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyJson)
                .addHeaders(headers)
                .build()
                .execute()
    }

    /**
     * Requests shipping estimates for the store in shippingData.storeId. The result is cast to a
     * JsonArray for estimateShippingComplete, so an object-shaped response would throw before the
     * caller is notified.
     */
    override fun estimateShipping(shippingData: B, response: Response?) {
        val url = getShippingEstimateUrl(shippingData.storeId)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))

            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                estimateShippingComplete(o as JsonArray)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }
        val bodyJson = shippingData.toJSON().toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setResponseType(2)
                .setToken(availableToken)
                .setBody(bodyJson)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Starts a group order under the menu type given in the URL. The active cart's id goes into
     * the body when a cart exists, so that order can be used for the group. The created order goes
     * to createGuestOrderComplete.
     */
    override fun createGroupOrder(name: String?, storeId: String?, type: String?, response: Response?) {
        val url = getCreateGroupOrderUrl(type)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))


            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                createGuestOrderComplete(o as JsonObject)
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }

        val json = JSONObject()
        try {
            // groupName comes from a string resource formatted with the host name in the default
            // locale. With org.json, putting a null value removes the key, so a null name or
            // storeId leaves those fields out.
            json.put("groupName", String.format(Locale.getDefault(), context.getString(R.string.group_order_groupname_string), name))
            json.put("hostName", name)
            json.put("storeId", storeId)
            if (activeOrder != null) {
                json.put("orderId", activeOrder!!.orderId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val bodyJson = json.toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyJson)
                .addHeaders(headers)
                .setRetryCount(0)
                .build().execute()
    }

    /**
     * Deletes the order on the server. On success it clears both activeOrder and the saved id,
     * even when the deleted order is not the active cart.
     */
    override fun deleteOrder(order: T, response: Response?) {
        val url = getDeleteOrderUrl(order.orderId)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))


            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                activeOrder = null
                clearLastKnownOrderId()
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }
        WebCaller.Builder(isSynchronous, 8, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Starts or joins a table-side order at a merchant location. All inputs go into the URL and
     * there is no body. The retry count is 0, so the begin-order request is sent once.
     */
    override fun createTablesideOrder(merchantLocationId: String, tableNum: String?, fulfillmentType: String?, response: Response?) {
        val url = getCreateTablesideOrderUrl(merchantLocationId, tableNum, fulfillmentType)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))

            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(jsonElement: Any?) {
                // Only an object response with an "orders" key feeds retrieveActiveOrdersComplete.
                // Any other shape is passed to the caller unchanged.
                if (jsonElement is JsonObject) {
                    val jsonObject = jsonElement
                    if (jsonObject.has("orders")) {
                        retrieveActiveOrdersComplete(jsonObject.getAsJsonArray("orders"))
                    }
                }
                response?.complete(jsonElement)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setRetryCount(0)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Sends menu items to an existing order as a JSON array, one toOrderAddUpdateJSONObject per
     * item. An empty list sends "[]". The response is handled like createTablesideOrder's. The
     * method is open so subclasses can replace it.
     */
    open fun sendItemToKitchen(items: List<MenuItem>, orderId: String, menuType: String?, response: Response?) {
        val url = getSendItemUrl(orderId, menuType)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))

            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(jsonElement: Any?) {
                if (jsonElement is JsonObject) {
                    val jsonObject = jsonElement
                    if (jsonObject.has("orders")) {
                        retrieveActiveOrdersComplete(jsonObject.getAsJsonArray("orders"))
                    }
                }
                response?.complete(jsonElement)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }

        val array = JSONArray()
        items.forEach {
            array.put(it.toOrderAddUpdateJSONObject())
        }
        val body = array.toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setRetryCount(0)
                .setToken(availableToken)
                .setBody(body)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Asks for upsell suggestions for a store and a set of menu item ids. storeId appears both in
     * the URL query and in the body. The result is passed through unchanged.
     */
    @Throws(JSONException::class)
    override fun retrieveUpsell(storeId: String, menuItemIds: List<String>, limit: Int?, response: Response?) {
        var url = getUpsellUrl(storeId)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        val json = JSONObject()
        json.put("storeId", storeId)
        // Wrapping the list in a JSONArray serialises the ids as a JSON array, e.g. ["a","b"].
        json.put("menuItemIds", JSONArray(menuItemIds))
        limit?.let {
            // getUpsellUrl already starts the query with "?storeId=", so the limit is joined with
            // "&". For example, storeId "s1" and limit 5 give "…/v1/upsell?storeId=s1&limit=5". A
            // null limit adds nothing.
            url += "&limit=$it"
        }
        val bodyJson = json.toString()
        WebCaller.Builder(isSynchronous, 4, url, wcri)
                .setToken(availableToken)
                .setBody(bodyJson)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Fetches upsell rules, optionally for one store. The result is passed through unchanged.
     */
    override fun retrieveUpsellRules(storeId: String?, response: Response?) {
        val url = getUpsellRuleUrl(storeId)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))
            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(o: Any?) {
                response?.complete(o)
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                response?.error(TokenRevokedException())
            }
        }
        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .setResponseType(2)
                .build().execute()
    }

    /**
     * Loads an order from a receipt token. It parses the "order" field into receiptOrder and still
     * passes the raw response object to the caller.
     */
    fun retrieveOrderFromReceiptToken(receiptToken: String?, response: Response?) {
        val url = getReceiptUrl(receiptToken)
        val wcri = object : WebCallerResponseInterface {
            override fun error(code: Int, vararg message: WebError) {
                response?.error(WebErrorSet(*message))

            }

            override fun error(exception: Throwable?) {
                response?.error(exception)
            }

            override fun complete(obj: Any?) {
                val jsonObject = obj as JsonObject?
                try {
                    val orderString = jsonObject?.get("order")?.toString()
                    // The "order" element is turned back into JSON text and parsed by LoganSquare
                    // into the Order model. If parsing throws IOException, receiptOrder keeps its
                    // old value and the caller gets no error.
                    receiptOrder = LoganSquare.parse(orderString, Order::class.java)
                } catch (e: IOException) {

                }

                response?.complete(jsonObject)

            }

            override fun tokenExpired(webCaller: WebCaller?) {
                userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {

                response?.error(TokenRevokedException())


            }
        }

        WebCaller.Builder(isSynchronous, 1, url, wcri)
                .setToken(availableToken)
                .addHeaders(headers)
                .build().execute()
    }

    /**
     * Saves activeOrder's id asynchronously with apply(). When activeOrder is null nothing is
     * written, so the previous id stays.
     */
    protected fun setLastKnownOrderId() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        if (activeOrder != null) {
            editor.putString(LAST_KNOWN_ORDER_ID_KEY, activeOrder!!.orderId)
            editor.apply()
        }
    }

    private val lastKnownOrderId: String?
        get() {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns "" when nothing has been saved. retrieveActiveOrder treats that as having no
            // id.
            return prefs.getString(LAST_KNOWN_ORDER_ID_KEY, "")
        }

    /**
     * Overwrites the saved id with "" and saves it synchronously with commit(), so the value is
     * cleared by the time this returns.
     */
    override fun clearLastKnownOrderId() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        editor.putString(LAST_KNOWN_ORDER_ID_KEY, "")
        editor.commit()
    }

    private fun getOrderHistoryUrl(limit: Int): String {
        return (com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order?limit=" + limit)
    }

    /**
     * Example: with hourOffset 2 the cutoff is now minus 2 × 3,600,000 = 7,200,000 ms, written in
     * UTC such as "2000-01-01T10:00:00Z".
     */
    private fun getFutureOrdersUrl(limit: Int, hourOffset: Int): String {
        val nowTime = System.currentTimeMillis()
        val offset = nowTime - hourOffset * 3600000L
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // The formatter's time zone is set to UTC, which is what the literal 'Z' in the pattern
        // claims. Without it the device's zone would be formatted with a UTC marker.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date(offset)
        return (com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order?limit=" + limit + "&fromDateTime=" + sdf.format(date))
    }

    private fun getRecentItemsUrl(): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/ordered-items"
    }

    private fun getFrequentItemsOrderedUrl(): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/frequent-ordered-items"
    }

    private fun getFavoriteOrdersUrl(): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/favorite"
    }

    private fun getSpecificFavoriteOrderUrl(order: T): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/" + order.orderId + "/favorite"
    }


    /**
     * Example: pickupDate at noon UTC gives "…/order/<id>?menu-date=yyyy-MM-ddT12:00:00". Unlike
     * the future-orders cutoff, this value has no trailing 'Z'.
     */
    private fun getGetOrderDataUrl(pickupDate: Date?, resOrderId: String): String {
        val urlStringBuilder = StringBuilder(com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/" + resOrderId)
        if (pickupDate != null) {
            urlStringBuilder.append("?menu-date=")
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US) // use ISO 8601
            sdf.timeZone = TimeZone.getTimeZone("UTC")                     // use UTC time
            urlStringBuilder.append(sdf.format(pickupDate))
        }
        return urlStringBuilder.toString()
    }

    private fun getGetOrderDataUrl(order: T): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/" + order.orderId
    }

    /**
     * The receipt flags are appended only when true. With both true, the URL ends
     * "…&sendReceipt=true&sendSmsReceipt=true".
     */
    private fun getPurchaseOrderUrl(order: T, type: String, sendReceipt : Boolean, sendSmsReceipt : Boolean): String {
        var url = com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/" + order.orderId + "/submit?menu-type=" + type
        if(sendReceipt) {
            url = "$url&sendReceipt=true"
        }
        return if (sendSmsReceipt) {
            "$url&sendSmsReceipt=true"
        } else {
            url
        }
    }

    private fun getPrePurchaseOrderUrl(order: T, type: String, sendReceipt : Boolean, sendSmsReceipt : Boolean): String {
        var url = com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/" + order.orderId + "/submit?menu-type=" + type + "&presubmitOnly=true"
        if(sendReceipt){
            url = "$url&sendReceipt=true"
        }
        return if(sendSmsReceipt){
            "$url&sendSmsReceipt=true"
        }else{
            url
        }
    }

    private fun getPickupOrderUrl(order: T): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/" + order.orderId + "/pickup"
    }

    private fun getMoveOrderUrl(order: T): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/" + order.orderId + "/move"
    }

    /**
     * The type is joined as text, so a null type gives "…/order?menu-type=null".
     */
    private fun getCreateOrderUrl(type: String?): String {
        return StringBuilder(com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order").append("?menu-type=" + type).toString()
    }

    private fun getDeliveryEstimateUrl(): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/delivery/estimate"
    }

    /**
     * The storeId is placed in the path, e.g. "…/v1/shipping/s1/estimate".
     */
    private fun getShippingEstimateUrl(storeId: String): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/shipping" + "/" + storeId + "/estimate"
    }

    private fun getClaimOrderUrl(): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/retro-claims"
    }

    private fun getShippingValidateUrl(storeId: String): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/shipping" + "/" + storeId + "/validate"
    }


    /**
     * Built the same way as the create-order URL, with a /group path. A null type gives
     * "menu-type=null".
     */
    private fun getCreateGroupOrderUrl(type: String?): String {
        return StringBuilder(com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order/group").append("?menu-type=" + type).toString()
    }

    /**
     * A null orderId becomes the literal path segment "null".
     */
    private fun getDeleteOrderUrl(orderId: String?): String {
        return StringBuilder(com.ixverix.android.sdk.Globals.baseUrl + "v1/account/me/order").append("/$orderId").toString()
    }

    private fun getOrdersByTableUrl(merchantLocationId: String, tableNum: String?): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/pat/pay/" + merchantLocationId + "/tickets-by-sublocation" + if (tableNum != null) "?tb=$tableNum" else ""
    }

    /**
     * Example: location "m1", table "5" and no fulfilment type give
     * "…/v1/oat/find/m1?beginOrder=true&tableNumber=5". Each optional parameter is added only when
     * it is non-null.
     */
    private fun getCreateTablesideOrderUrl(merchantLocationId: String, tableNum: String?, fulfillmentType: String?): String {
        val urlStringBuilder = StringBuilder(com.ixverix.android.sdk.Globals.baseUrl + "v1/oat/find/$merchantLocationId")
        urlStringBuilder.append("?beginOrder=true")
        if (tableNum != null) {
            urlStringBuilder.append("&tableNumber=$tableNum")
        }
        if (fulfillmentType != null) {
            urlStringBuilder.append("&fulfillmentType=$fulfillmentType")
        }
        return urlStringBuilder.toString()
    }

    /**
     * Example: order "o1" with menu type "bar" gives "…/v1/oat/order/o1/items?menu-type=bar". A
     * null menu type leaves out the query.
     */
    private fun getSendItemUrl(orderId: String, menuType: String?): String {
        val urlStringBuilders = StringBuilder(com.ixverix.android.sdk.Globals.baseUrl + "v1/oat/order/" + orderId + "/items")
        menuType?.let {
            urlStringBuilders.append("?menu-type=")
            urlStringBuilders.append(it)
        }
        return urlStringBuilders.toString()
    }

    private fun getReceiptUrl(receiptToken: String?): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/receipt/" + receiptToken
    }

    private fun getUpsellUrl(storeId: String): String {
        return com.ixverix.android.sdk.Globals.baseUrl + "v1/upsell?storeId=" + storeId
    }

    /**
     * A null storeId returns the bare rules URL; otherwise "?storeId=" plus the id is appended.
     */
    private fun getUpsellRuleUrl(storeId: String?): String {
        val url = com.ixverix.android.sdk.Globals.baseUrl + "v1/upsell/rules"
        storeId?.let {
            return url + "?storeId=" + it
        }
        return url
    }

    private inner class HeartlandResponse constructor(private val json: JSONObject, private val url: String, private val webResponse: WebCallerResponseInterface) : WebCallerResponseInterface {

        override fun error(code: Int, vararg message: WebError) {
            webResponse.error(0, WebError(null, null, this@AbstractOrderManager.context.getString(R.string.error_invalid_payment)))
        }

        override fun error(exception: Throwable?) {
            webResponse.error(0, WebError(null, null, this@AbstractOrderManager.context.getString(R.string.error_invalid_payment)))
        }

        override fun complete(obj: Any?) {
            val jsonObject = obj as JsonObject?
            if (jsonObject != null && jsonObject.has("token_value")) {
                val token = jsonObject.get("token_value").asString
                if (token != null) {
                    try {
                        json.put("token", token)
                    } catch (e: JSONException) {
                    }

                }
            }
            val bodyJson = json.toString()
            WebCaller.Builder(isSynchronous, 4, url, webResponse)
                    .setToken(availableToken)
                    .setBody(bodyJson)
                    .addHeaders(headers)
                    .setRetryCount(0)
                    .build().execute()
        }

        override fun tokenExpired(webCaller: WebCaller?) {
            webResponse.error(0, WebError(null, null, this@AbstractOrderManager.context.getString(R.string.error_invalid_payment)))
        }

        override fun tokenRevoked() {
            webResponse.error(0, WebError(null, null, this@AbstractOrderManager.context.getString(R.string.error_invalid_payment)))
        }
    }

    companion object {
        /**
         * The preference key holding the active cart's id, shared by the save, read and clear
         * methods above.
         */
        private const val LAST_KNOWN_ORDER_ID_KEY = "lastknownorderid"
        /**
         * The limit used by retrieveOrderHistory(response) when the caller gives none.
         */
        private const val ORDER_HISTORY_LIMIT = 10
    }
}
