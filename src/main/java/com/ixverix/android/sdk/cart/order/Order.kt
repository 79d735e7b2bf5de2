/*
 * Holds the state of one cart order and sends each order action to the server as a WebCaller
 * request, using isSynchronous, availableToken and headers from ManagerCore. Each request method
 * builds its URL from orderId (item calls also add the group host's guest id), builds a JSON body,
 * and passes an anonymous WebCallerResponseInterface whose callbacks forward success and errors to
 * the caller's Response. Replies to item, offer, fulfillment and menu-type calls go through
 * processJson before the caller is told, so totals, items, offers and group data are replaced in
 * place. Receipt and delivery calls fill receiptData and deliveryData instead. Fields such as
 * orderId, payments and groupOrder must already be set, because URLs and guards read them at call
 * time. Favorite-order images are chosen by a label built from the screen density.
 */
package com.ixverix.android.sdk.cart.order

import android.content.Context
import android.util.DisplayMetrics
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.R
import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.WebCaller
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface
import com.ixverix.android.sdk.cart.offer.Offer
import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.cart.order.interfaces.GroupMemberInterface
import com.ixverix.android.sdk.cart.order.interfaces.NotifyDataInterface
import com.ixverix.android.sdk.cart.order.interfaces.OrderInterface
import com.ixverix.android.sdk.errors.TokenRevokedException
import com.ixverix.android.sdk.errors.WebError
import com.ixverix.android.sdk.errors.WebErrorSet
import com.ixverix.android.sdk.interfaces.WebCallerResponseInterface
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage
import com.ixverix.android.sdk.store.Store
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold
import com.ixverix.android.sdk.user.loyalty.interfaces.ConversionThresholdInterface
import com.ixverix.android.sdk.util.ManagerCore
import com.ixverix.android.sdk.util.Utility
import com.google.gson.JsonObject
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Callers share one mutable instance across requests, and a finished request rewrites fields that
 * later requests read. Results land on the instance only inside callbacks. A field read right
 * after a request method returns shows the new value only if that callback has already run.
 */
open class Order : ManagerCore(), OrderInterface<Store, MenuItem, Offer, UpsellItem, FavoriteOrderImage, OrderPayment, NotifyData, GroupOrder, GroupMember, ConversionThreshold, OrderFee, LoyaltyEngagementData, UpsellRule> {
    override var store: Store? = null
    /**
     * Read into most request URLs at the moment each call is made; only retrieveDeliveryData
     * checks it for null before building its URL.
     */
    override var orderId: String? = null
    override var ticketNumber: String? = null
    override var ticketName: String? = null

    override var externalOrderId: String? = null

    override var favorite: Boolean = false
    override var status: String? = null
    override var orderState: String? = null
    var hasSufficientPayments: Boolean = false
    override var email: String? = null
    override var submitOrderNumber: String? = null
    override var orderDate: Date? = null
    override var preparationTime: String? = null

    /**
     * Money fields start at 0.0. processJson resets discount, promoDiscount, subtotal, surcharge,
     * tax, tip, orderItemTotal and total to 0.0 whenever the reply lacks that key or holds a
     * non-primitive there.
     */
    override var discount: Double = 0.0
    override var promoDiscount: Double = 0.0
    override var subtotal: Double = 0.0
    /**
     * Filled from the reply key surchargeFee, not from a key named surcharge.
     */
    override var surcharge: Double = 0.0
    override var orderFees: List<OrderFee>? = null
    override var loyaltyEngagementSummary: LoyaltyEngagementData? = null
    override var tax: Double = 0.0
    override var tip: Double = 0.0
    open var shipmentFee: Double = 0.0
    override var total: Double = 0.0
    var totalWithTipAndCharges: Double = 0.0
    var orderItemCount: Int = 0
    override var orderItemTotal: Double = 0.0
    override var nickname: String? = null
    var category: String? = null
    var fulfillmentType: String? = null
    /**
     * Receipt retrieval and receipt sending use the last entry's receiptToken, while
     * notifyMerchant uses the first entry's. processJson never changes this list.
     */
    override var payments: List<OrderPayment>? = null
    /**
     * The URL getters search this list by exact label, ignoring case, and the companion id helpers
     * search it by substring.
     */
    override var favoriteImages: List<FavoriteOrderImage>? = null
    override var sublocationId: String? = null
    override var guestPagerId: String? = null
    override var orderLevelInstructions: String? = null
    override var serviceCharge: Double = 0.0
    var deliveryCharges: Double = 0.0
    var pickupInstructions: String? = null
    var serverName: String? = null
    var includeUtensils: Boolean = false
    /**
     * -1 means no id has been chosen. toUpdateFavoriteJSONObject then falls back to the first
     * favorite image whose label contains background, and it does the same for iconId with icon.
     */
    override var backgroundId: Int = -1
    override var iconId: Int = -1
    /**
     * processJson replaces this list, and also upsellItems, upsellRules, offers and orderFees,
     * with an empty list rather than null when the reply lacks the array. After any processed
     * reply these lists are therefore non-null.
     */
    override var items: List<MenuItem>? = null
    override var upsellItems: List<UpsellItem>? = null
    override var upsellRules: List<UpsellRule>? = null
    override var offers: List<Offer>? = null
    override var pickupLocation: String? = null
    /**
     * Read by getPickupDateUTC, which returns a shifted Date and leaves this field as it is.
     */
    var pickupDate: Date? = null
    var guestName: String? = null
    var guestFullName: String? = null
    var phoneNumber: String? = null
    var customerOnSite: Boolean = false
    var orderAttributes: OrderAttributes? = null
    var deliveryData: DeliveryOrder? = null
    var shipment: ShipmentData? = null
    /**
     * Its members list is searched for the host each time an item URL is built. removeGroupMember
     * and lockGroupOrder refuse to run while this is null.
     */
    override var groupOrder: GroupOrder? = null
    var applePassUrl: String? = null
    var googleWalletJwt: String? = null
    var googleWalletUrl: String? = null
    override var showRedemptionQrCode: Boolean = false
    override var redemptionQrCodeValue: String? = null
    /**
     * processJson sets this back to Checkout whenever the reply has no primitive
     * upsellDisplayMode.
     */
    override var upsellDisplayMode: String = "Checkout"

    /**
     * Written only by the success callback of retrieveReceiptData, from the order object of the
     * receipt reply. The private setter keeps other classes from replacing it.
     */
    var receiptData: ReceiptData? = null
        private set

    var menuType: String? = null


    /* Private */
    private fun processJson(json: JsonObject) {
        // Merges a server order reply into this instance field by field, in the order below. Only
        // the keys read here are touched, so orderId, payments, store and other fields keep their
        // values. A JSON null or a value of the wrong kind counts as absent and yields the
        // default. If a parse throws one of the three caught exceptions, fields assigned before it
        // keep their new values, the rest keep their old ones, and the error is only printed.
        try {
            // LoganSquare parses each array from its JSON text. For example, an orderItems array
            // of two objects becomes a two-element MenuItem list, while a missing key or an object
            // in that place yields an empty list.
            this.items = if (json.has("orderItems") && json.get("orderItems").isJsonArray) {
                LoganSquare.parseList(json.getAsJsonArray("orderItems").toString(),
                        MenuItem::class.java)
            } else {
                ArrayList()
            }

            this.upsellItems = if (json.has("upsellItems") && json.get("upsellItems").isJsonArray) {
                LoganSquare.parseList(json.getAsJsonArray("upsellItems").toString(),
                        UpsellItem::class.java)
            } else {
                ArrayList()
            }

            this.upsellRules = if (json.has("upsellRules") && json.get("upsellRules").isJsonArray) {
                LoganSquare.parseList(json.getAsJsonArray("upsellRules").toString(),
                        UpsellRule::class.java)
            } else {
                ArrayList()
            }

            // Numbers are read with Gson's asDouble on any primitive, so a numeric string such as
            // "4.50" gives 4.5 and a missing key gives 0.0.
            this.discount = if (json.has("discount") && json.get("discount").isJsonPrimitive) json.get("discount").asDouble else 0.0
            this.promoDiscount = if (json.has("promoDiscount") && json.get("promoDiscount").isJsonPrimitive) {
                json.get("promoDiscount").asDouble
            } else {
                0.0
            }

            this.subtotal =
                if (json.has("subtotal") && json.get("subtotal").isJsonPrimitive) json.get("subtotal").asDouble else 0.0

            this.surcharge = if (json.has("surchargeFee") && json.get("surchargeFee").isJsonPrimitive) {
                json.get("surchargeFee").asDouble
            } else {
                0.0
            }

            this.tax = if (json.has("tax") && json.get("tax").isJsonPrimitive) json.get("tax").asDouble else 0.0

            this.tip = if (json.has("tip") && json.get("tip").isJsonPrimitive) json.get("tip").asDouble else 0.0

            this.orderItemTotal = if (json.has("orderItemTotal") && json.get("orderItemTotal").isJsonPrimitive) {
                json.get("orderItemTotal").asDouble
            } else {
                0.0
            }

            this.total =
                if (json.has("total") && json.get("total").isJsonPrimitive) json.get("total").asDouble else 0.0

            // Every processed reply carries the offers array, so claiming, adding or removing one
            // offer refreshes the whole list here.
            this.offers = if (json.has("offers") && json.get("offers").isJsonArray) {
                LoganSquare.parseList(json.getAsJsonArray("offers").toString(), Offer::class.java)
            } else {
                ArrayList()
            }

            // A missing preparationTime becomes an empty string rather than null after any
            // processed reply.
            this.preparationTime = if (json.has("preparationTime") && json.get("preparationTime").isJsonPrimitive) {
                json.get("preparationTime").asString
            } else {
                ""
            }


            // The value is read only when it is an object. An absent key or a non-object value
            // sets groupOrder to null, so later item URLs no longer carry a host guest id.
            this.groupOrder = if (json.has("groupOrder") && json.get("groupOrder").isJsonObject) {
                LoganSquare.parse(json.get("groupOrder").asJsonObject.toString(), GroupOrder::class.java)
            } else {
                null
            }

            this.orderFees = if (json.has("orderFees") && json.get("orderFees").isJsonArray) {
                LoganSquare.parseList(json.getAsJsonArray("orderFees").toString(), OrderFee::class.java)
            } else {
                ArrayList()
            }
            // Like groupOrder, this is cleared to null when the reply holds no object under its
            // key.
            this.orderAttributes = if (json.has("orderAttributes") && json.get("orderAttributes").isJsonObject) {
                LoganSquare.parse(json.get("orderAttributes").asJsonObject.toString(), OrderAttributes::class.java)
            } else {
                null
            }
            this.upsellDisplayMode = if (json.has("upsellDisplayMode") && json.get("upsellDisplayMode").isJsonPrimitive) {
                json.get("upsellDisplayMode").asString
            } else {
                "Checkout"
            }
            // A missing fulfillmentType is set to Takeout, so this field is non-null after
            // processing even when the server omits it.
            this.fulfillmentType = if (json.has("fulfillmentType") && json.get("fulfillmentType").isJsonPrimitive) {
                json.get("fulfillmentType").asString
            } else {
                "Takeout"
            }

        } catch (e: IOException) {
            // Failures are printed and swallowed. The request callback still calls
            // response.complete afterwards, with whatever fields were set before the failure.
            e.printStackTrace()
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

    }

    /* Open */

    override fun addItemToOrder(item: MenuItem, type: String?, response: Response?) {
        // Delegates with no campaign id, so the body carries no campaignId key.
        addItemToOrder(item, type, null, response)
    }

    /**
     * Posts one item to the order's item endpoint, with the menu type and any group host guest id
     * in the query string. On success the returned order JSON is merged by processJson before
     * response.complete runs, so the caller already sees updated totals in its callback. Errors
     * are forwarded only when a Response was given.
     */
    override fun addItemToOrder(item: MenuItem, type: String?, campaignId: String?, response: Response?) {
        val url = getAddItemUrl(type)
        // Every request method here uses this callback pattern. A JSON object result is merged
        // where the method processes replies, error codes are wrapped in a WebErrorSet, thrown
        // errors pass through unchanged, an expired token goes to userTokenExpired with the
        // WebCaller, and a revoked token is ignored.
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // A result that is not a JsonObject skips the merge but is still handed to the
                // caller.
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    // All WebError messages of the failure are gathered into one WebErrorSet, so
                    // the caller receives a single error object.
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                // Hands the failing WebCaller to userTokenExpired; the caller's Response is not
                // notified from here.
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        // The item supplies its own add/update body. A non-empty campaignId is added on top, so
        // null and an empty string are treated alike.
        val jso = item.toOrderAddUpdateJSONObject()

        if (campaignId != null && campaignId.isNotEmpty()) {
            jso.put("campaignId", campaignId)
        }

        val body = jso.toString()

        // Built with setRetryCount(0), unlike addItemsToOrder. The token, body and headers come
        // from ManagerCore state at the time of the call.
        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
                .addHeaders(headers).setRetryCount(0).build()

        wc.execute()
    }

    /**
     * Delegates with no campaign id, like the single-item overload.
     */
    override fun addItemsToOrder(items: List<*>, type: String?, response: Response?) {
        addItemsToOrder(items, type, null, response)
    }

    /**
     * Sends several items in one request as a JSON array, one entry per item in list order; an
     * empty list sends []. A non-empty campaign id is copied into every entry, and the merged
     * reply updates the order once for the whole batch.
     */
    override fun addItemsToOrder(items: List<*>, type: String?, campaignId: String?, response: Response?) {
        val url = getAddItemsUrl(type)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val json = JSONArray()

        // The cast checks only that items is a List, so every element must be a MenuItem. Any
        // other element fails with ClassCastException when the loop reaches it, before any request
        // is sent.
        for(item in items as List<MenuItem>) {
            val itemJson = item.toOrderAddUpdateJSONObject()

            if (campaignId != null && campaignId.isNotEmpty()) {
                itemJson.put("campaignId", campaignId)
            }

            json.put(itemJson)
        }

        val body = json.toString()

        // No retry count is set here, so the builder's own default applies, unlike the single-item
        // post.
        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
            .addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Sends the item's current state to its own URL, keyed by orderItemId, so the item must
     * already be in the order. The reply is merged the same way as for an add.
     */
    override fun updateItemInOrder(item: MenuItem, response: Response?) {
        // Because this URL has no menu type, the host guest id, if there is one, is the first
        // query parameter.
        val url = getModifyItemUrl(item)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val body = item.toOrderAddUpdateJSONObject().toString()

        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body)
                .addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Stores a favorite item id on one order item. Only the item object passed in is changed, and
     * only after success. The order is not reprocessed, so the server's reply goes to the caller
     * untouched.
     */
    override fun updateFavoriteItemIdInOrder(item: MenuItem, favoriteItemId: String?, response: Response?) {
        val url = getUpdateFavoriteItemIdUrl(item)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // Runs before response.complete, so the caller already sees the new id in its
                // callback.
                item.favoriteItemId = favoriteItemId
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }
        val json = JSONObject()
        try {
            // A null id is sent as an empty string, so favoriteItemId is present in every body.
            json.put("favoriteItemId", if (favoriteItemId == null) "" else favoriteItemId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = json.toString()

        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body)
                .addHeaders(headers).build()

        wc.execute()
    }


    /**
     * Removes the item by its orderItemId and sends no body. The reply is merged, so items and
     * totals reflect the removal.
     */
    override fun removeItemFromOrder(item: MenuItem, response: Response?) {
        val url = getModifyItemUrl(item)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val wc = WebCaller.Builder(isSynchronous, 8, url, wcri).setToken(availableToken).addHeaders(headers)
                .build()

        wc.execute()
    }

    /* Public */

    override fun retrieveReceiptData(response: Response?) {
        // A null or empty payments list ends the call at once with an error built from a string
        // resource, and no request is made.
        if (this.payments == null || this.payments!!.isEmpty()) {
            if (response != null) {
                response.error(Throwable(context.getString(R.string.error_no_payment_information)))
            }
            return
        }

        // The receipt token of the last payment selects the receipt. For example, with payments
        // [A, B] only B's token is used.
        val url = getReceiptUrl(this.payments!![this.payments!!.size - 1].receiptToken)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                try {
                    // The reply must be an object holding an order object, which LoganSquare
                    // parses into receiptData. An IOException while parsing leaves receiptData
                    // unchanged, but the caller is still told complete.
                    val json = obj as JsonObject
                    receiptData = LoganSquare.parse(json.getAsJsonObject("order").toString(), ReceiptData::class.java)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val wc = WebCaller.Builder(isSynchronous, 1, url, wcri).setToken(availableToken).addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Sends with mobileReceipt true, so the body also names the CustomerOrderAheadReceipt
     * communication.
     */
    override fun sendReceiptToEmail(email: String, response: Response?) {
        sendReceiptToEmail(email, true, response)
    }

    /**
     * Asks the server to email the receipt for orderId; nothing on this instance changes. With
     * mobileReceipt false the body holds only emailAddress.
     */
    fun sendReceiptToEmail(email: String?, mobileReceipt: Boolean, response: Response?) {
        val url = getSendReceiptUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }
        val json = JSONObject()
        try {
            // JSONObject.put with a null value removes the key, so a null email leaves the body
            // without emailAddress.
            json.put("emailAddress", email)

            if (mobileReceipt) json.put("communicationName", "CustomerOrderAheadReceipt")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setBody(json.toString())
                .setToken(availableToken).addHeaders(headers).setRetryCount(0).build()


        wc.execute()
    }

    /**
     * Sends the receipt keyed by the last payment's receipt token instead of orderId, the same as
     * retrieveReceiptData, so it needs at least one payment.
     */
    override fun sendReceiptByToken(email: String?, phoneNumber: String?, mobileReceipt: Boolean, response: Response?) {
        if (this.payments == null || this.payments!!.isEmpty()) {
            if (response != null) {
                response.error(Throwable(context.getString(R.string.error_no_payment_information)))
            }
            return
        }

        val receiptToken = payments!![payments!!.size - 1].receiptToken
        // A null token becomes an empty path segment, so the URL ends right after send/.
        val url = getSendReceiptUrl(receiptToken ?: "")
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }
        val json = JSONObject()
        try {
            // Email and phone are each added only when non-empty, so either or both may be missing
            // from the body. For example, a phone number alone with mobileReceipt true gives a
            // body with only mobileNumber and communicationName.
            if (email != null && email.isNotEmpty()) {
                json.put("emailAddress", email)
            }

            if (phoneNumber != null && phoneNumber.isNotEmpty()) {
                json.put("mobileNumber", phoneNumber)
            }

            if (mobileReceipt) {
                json.put("communicationName", "CustomerOrderAheadReceipt")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setBody(json.toString())
                .setToken(availableToken).addHeaders(headers).setRetryCount(0).build()


        wc.execute()
    }

    /**
     * Asks the server to attach this order to the signed-in account. The reply is not merged, so
     * the fields here stay as they were.
     */
    override fun assignOrderToUser(response: Response?) {
        val url = getAssignOrderUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        // This is the only request here built with setResponseType, and it sends no body.
        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken)
                .setResponseType(4).addHeaders(headers).build()

        wc.execute()
    }

    //OfferAllocation
    override fun addOfferToOrder(offer: Offer, response: Response?) {
        // Claims one offer allocation by its id. The body is a one-element array such as
        // [{"offerAllocationPublicId":"x"}] for an offer with id x. It goes to the shared offer
        // endpoint that the threshold and promo variants also use, and the reply is merged.
        val url = getOfferUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        //construct JSON
        val array = JSONArray()
        val obj = JSONObject()
        try {
            obj.put("offerAllocationPublicId", offer.id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        array.put(obj)

        val body = array.toString()

        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
                .setRetryCount(0).build()

        wc.execute()
    }

    //ConversionThresh
    override fun addOfferToOrder(thresholdOffer: ConversionThreshold, response: Response?) {
        // Uses the same array body shape and the same endpoint as an offer allocation, but the
        // entry is keyed by loyaltyConversionThresholdPublicId, taken from the threshold's id.
        val url = getOfferUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        //construct JSON
        val array = JSONArray()
        val obj = JSONObject()
        try {
            obj.put("loyaltyConversionThresholdPublicId", thresholdOffer.id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        array.put(obj)

        val body = array.toString()

        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
                .setRetryCount(0).build()

        wc.execute()
    }

    //promo
    override fun addPromoCodeToOrder(promoCode: String, response: Response?) {
        // A promo code goes through the same offer endpoint as a single promotionCode entry. After
        // processJson, the returned discount and promoDiscount show its effect.
        val url = getOfferUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        //construct JSON
        val array = JSONArray()
        val obj = JSONObject()
        try {
            obj.put("promotionCode", promoCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        array.put(obj)

        val body = array.toString()

        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
                .setRetryCount(0).build()

        wc.execute()
    }

    /**
     * Sends no body to the offer endpoint and merges the returned order, so offers and discounts
     * after this call are whatever the server applied.
     */
    override fun claimAllOffersForOrder(response: Response?) {
        val url = getOfferUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken)
                .addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Deletes one offer at offer/<id> under this order, where the id segment comes from
     * offer.orderId. The !! throws NullPointerException before any request when that value is
     * null.
     */
    override fun removeOfferFromOrder(offer: Offer, response: Response?) {
        val url = getOfferUrl(offer.orderId!!)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val wc = WebCaller.Builder(isSynchronous, 8, url, wcri).setToken(availableToken).addHeaders(headers)
                .build()

        wc.execute()
    }

    /**
     * Fetches delivery details for orderId into deliveryData. A null orderId fails at once with an
     * Invalid order Id error, and no request is made.
     */
    override fun retrieveDeliveryData(response: Response?) {
        if (this@Order.orderId == null) {
            if (response != null) response.error(Throwable("Invalid order Id"))
            return
        }

        val url = getDeliveryUrl(orderId!!)

        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                // The reply is cast to JsonObject and parsed, so deliveryData is set before the
                // caller's complete runs.
                retrieveDeliveryComplete(obj as JsonObject)
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            // Unlike the other requests here, this one reports a revoked token to the caller as a
            // TokenRevokedException.
            override fun tokenRevoked() {
                if (response != null) {
                    response.error(TokenRevokedException())
                }
            }
        }

        val wc = WebCaller.Builder(isSynchronous, 1, url, wcri).setToken(availableToken).addHeaders(headers)
                .build()

        wc.execute()
    }

    /**
     * Parses a delivery reply into deliveryData. An IOException is printed and leaves the previous
     * deliveryData in place. Because it is public, it can also be called with a reply obtained
     * elsewhere.
     */
    fun retrieveDeliveryComplete(response: JsonObject) {
        try {
            deliveryData = LoganSquare.parse(response.toString(), DeliveryOrder::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    } /* retrieveDeliveryComplete */

    /**
     * Sends vehicle details for this order to the merchant, keyed by the receipt token of the first payment.
     */
    override fun notifyMerchant(notifyData: NotifyData, response: Response?) {
        // A null list, an empty list or a first payment without a receipt token each end the call
        // with the no-payment error. The later !! relies on this check.
        if (payments == null || payments!!.isEmpty() || payments!![0].receiptToken == null) {
            if (response != null) response.error(Throwable(context.getString(R.string.error_no_payment_information)))
            return
        }

        val url = getNotifyMerchantUrl(payments!![0].receiptToken!!)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }
        val json = JSONObject()
        try {
            // The body carries a hash of externalOrderId from Utility.md5, with an empty string
            // used when it is null, plus the vehicle JSON from notifyData.
            json.put("orderHash", Utility.md5(if (externalOrderId == null) "" else externalOrderId!!))
            json.put("vehicle", notifyData.toJSON())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = json.toString()

        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
                .addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Removes a guest from the group order. It requires a group order and a non-empty guest id;
     * otherwise the invalid-order error is returned and no request is made.
     */
    override fun removeGroupMember(member: GroupMember, response: Response?) {
        if (groupOrder == null || member.guestId.isEmpty()) {
            if (response != null) response.error(Throwable(context.getString(R.string.error_invalid_order)))
            return
        }

        // For example, with group token t1 and guest g2 the URL ends in order/group/t1/member/g2.
        val url = getRemoveGuestUrl(member.guestId)
        val wcri = object : WebCallerResponseInterface {
            // groupOrder is not changed on success, so the member list held here is not updated by
            // this call.
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val wc = WebCaller.Builder(isSynchronous, 8, url, wcri).setToken(availableToken)
                .addHeaders(headers).build()

        wc.execute()
    }
    /**
     * Sets the group's lock flag on the server. The local isLocked is set to lock only after
     * success, so a failed call leaves it as it was.
     */
    override fun lockGroupOrder(lock: Boolean, response: Response?) {
        if (groupOrder == null) {
            if (response != null) response.error(Throwable(context.getString(R.string.error_invalid_order)))
            return
        }

        // The URL is read from the group token as it stands at the time of the call.
        val url = groupOrderLockUrl
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                groupOrder?.isLocked = lock
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val json = JSONObject()
        try {
            // The body is either {"isLocked":true} or {"isLocked":false}.
            json.put("isLocked", lock)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = json.toString()
        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken)
                .addHeaders(headers).setBody(body).build()

        wc.execute()
    }

    /**
     * Switches the order's fulfillment type and merges the returned order. If that reply has no
     * fulfillmentType, processJson sets Takeout rather than the requested type.
     */
    fun changeFulfillmentType(type: String, response: Response?) {
        val url = getChangeFulfillmentTypeUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val jso = JSONObject()
        // The requested type goes only into the body; the local fulfillmentType changes only
        // through processJson reading the reply.
        jso.put("fulfillmentType", type)
        val body = jso.toString()

        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body)
                .addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Changes the menu type and the fulfillment type in one request. The menuType field here is
     * not set by the merge, because processJson reads no menuType key.
     */
    fun changeMenuType(type: String, fulfillmentType: String, response: Response?) {
        val url = getChangeMenuTypeUrl()
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (obj is JsonObject) {
                    this@Order.processJson(obj)
                }
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val jso = JSONObject()
        jso.put("menuType", type)
        jso.put("fulfillmentType", fulfillmentType)
        val body = jso.toString()

        val wc = WebCaller.Builder(isSynchronous, 2, url, wcri).setToken(availableToken).setBody(body)
                .addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Posts a rating for one item of this order; nothing local changes. orderId and itemId are
     * inserted into the path as text, so both should be set.
     */
    fun rateItem(item: MenuItem, rating: Int, response: Response?) {
        val url = getRateItemEndpoint(orderId, item.itemId)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }
        val json = JSONObject()
        // The rating is sent as given; no range check is made here.
        json.put("rating", rating)
        val body = json.toString()

        val wc = WebCaller.Builder(isSynchronous, 4, url, wcri).setToken(availableToken).setBody(body)
                .addHeaders(headers).build()

        wc.execute()
    }

    /**
     * Removes the rating at the same endpoint that rateItem posts to, and sends no body.
     */
    fun deleteItemRating(item: MenuItem, response: Response?) {
        val url = getRateItemEndpoint(orderId, item.itemId)
        val wcri = object : WebCallerResponseInterface {
            override fun complete(obj: Any?) {
                if (response != null) {
                    response.complete(obj)
                }
            }

            override fun error(code: Int, vararg message: WebError) {
                if (response != null) {
                    val e = WebErrorSet(*message)
                    response.error(e)
                }
            }

            override fun error(exception: Throwable?) {
                if (response != null) {
                    response.error(exception)
                }
            }

            override fun tokenExpired(webCaller: WebCaller?) {
                this@Order.userTokenExpired(webCaller)
            }

            override fun tokenRevoked() {
                // do nothing
            }
        }

        val wc = WebCaller.Builder(isSynchronous, 8, url, wcri).setToken(availableToken).addHeaders(headers).build()

        wc.execute()
    }

    /**
     * For example, orderId o1 and itemId i9 give baseUrl plus
     * v1/account/me/order/o1/menu-item/i9/rating.
     */
    private fun getRateItemEndpoint(orderId: String?, itemId: String?): String {
        return Globals.baseUrl + "v1/account/me/order/" + orderId + "/menu-item/" + itemId + "/rating"
    }

    /**
     * Serializes the whole instance with LoganSquare and parses the result again as an org.json
     * object. An IOException or JSONException is printed, and an empty object is returned instead.
     */
    override fun toJSON(): JSONObject {
        try {
            val jsonString = LoganSquare.serialize(this)
            return JSONObject(jsonString)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return JSONObject()
    }

    /**
     * Builds a pickup body stamped with the current time, not with pickupDate. The time is
     * formatted in UTC as yyyy-MM-dd'T'HH:mm:ss followed by a literal Z, and Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    override fun toPickupJSONObject(pickupType: String?): JSONObject {
        val json = JSONObject()
        try {
            val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            timeFormat.timeZone = TimeZone.getTimeZone("UTC")
            val curTimeStamp = timeFormat.format(Date())
            json.put("pickupTime", curTimeStamp)
            json.put("pickupLocation", pickupType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }

    /**
     * Builds the favorite-order update with the nickname and image ids. A negative id is replaced
     * by the first matching image id from favoriteImages, or by -1 when none matches. For example,
     * backgroundId -1 with images labeled Android.icon.grey.hdpi (id 7) and
     * Android.background.LG.hdpi (id 3) sends BackgroundId 3, and IconId 7 when iconId is also -1.
     */
    override fun toUpdateFavoriteJSONObject(): JSONObject {
        val json = JSONObject()
        try {
            // A null nickname is left out of the body by JSONObject.put.
            json.put("Nickname", nickname)
            json.put("BackgroundId", if (backgroundId < 0) getFavoriteOrderBackgroundId(favoriteImages) else backgroundId)
            json.put("IconId", if (iconId < 0) getFavoriteOrderIconId(favoriteImages) else iconId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }

    /**
     * Shifts pickupDate by the store's UTC offset. The date is written as UTC wall-clock text, and
     * that text is parsed again in a zone whose raw offset is the hour part of the store offset.
     * With no store, no offset or no pickupDate, the value is returned unchanged, and the same
     * happens if parsing fails.
     */
    fun getPickupDateUTC(store: Store?): Date? {
        if (store?.currentUtcOffset == null || pickupDate == null) {
            return pickupDate
        }
        try {
            //get the date in UTC
            var displayString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            displayString.timeZone = TimeZone.getTimeZone("UTC")
            val date = displayString.format(pickupDate)
            //use the offset to account for the time zone
            displayString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Only the text before the first colon is read as hours, and the offset must contain a
            // colon. For example, -05:00 gives -5 and a raw offset of -18000000 ms, so a
            // pickupDate of 15:00 UTC is read back as 15:00 at UTC-5, which is 20:00 UTC.
            val hours = store.currentUtcOffset!!.substring(0, store.currentUtcOffset!!.indexOf(":")).toInt()
            val tz = TimeZone.getTimeZone("UTC")
            tz.rawOffset = hours * 3600000 //in milliseconds
            displayString.timeZone = tz
            return displayString.parse(date)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return pickupDate
    }

    /**
     * Builds the single-item add URL. For example, orderId o1, type Catering and a host with
     * guestId g1 give .../order/o1/item?menu-type=Catering&groupMemberGuestId=g1. With no group
     * order or no host the last parameter is left off, and the string template writes a null type
     * as the text null.
     */
    private fun getAddItemUrl(type: String?): String {
        val builder = StringBuilder(Globals.baseUrl + "v1/account/me/order/" + orderId + "/item")

        builder.append("?menu-type=$type")

        // The first member flagged as host supplies the guest id. A null members list or a group
        // with no host gives null.
        val host = if (groupOrder != null) {
            groupOrder!!.members?.find {
                it.host
            }
        } else {
            null
        }

        if (host?.guestId != null) {
            builder.append("&groupMemberGuestId=")
            builder.append(host.guestId)
        }

        return builder.toString()
    }

    /**
     * Same as getAddItemUrl, but for the items path used by the multi-item post.
     */
    private fun getAddItemsUrl(type: String?): String {
        val builder = StringBuilder(Globals.baseUrl + "v1/account/me/order/" + orderId + "/items")

        builder.append("?menu-type=$type")

        val host = if (groupOrder != null) {
            groupOrder!!.members?.find {
                it.host
            }
        } else {
            null
        }

        if (host?.guestId != null) {
            builder.append("&groupMemberGuestId=")
            builder.append(host.guestId)
        }

        return builder.toString()
    }

    /**
     * With no menu type, the host guest id starts the query with ?, for example
     * .../order/o1/item/42?groupMemberGuestId=g1 for orderItemId 42.
     */
    private fun getModifyItemUrl(item: MenuItem): String {
        val builder = StringBuilder(Globals.baseUrl + "v1/account/me/order/" + orderId + "/item/" + item.orderItemId)

        val host = if (groupOrder != null) {
            groupOrder!!.members?.find {
                it.host
            }
        } else {
            null
        }

        if (host?.guestId != null) {
            builder.append("?groupMemberGuestId=")
            builder.append(host.guestId)
        }

        return builder.toString()
    }

    private fun getChangeMenuTypeUrl(): String {
        return Globals.baseUrl + "v1/account/me/order/" + orderId + "/change-menu-type"
    }

    private fun getChangeFulfillmentTypeUrl(): String {
        return Globals.baseUrl + "v1/account/me/order/" + orderId + "/change-fulfillment-type"
    }

    /**
     * Used by updateFavoriteItemIdInOrder; this URL never gets a group host parameter.
     */
    private fun getUpdateFavoriteItemIdUrl(item: MenuItem): String {
        return Globals.baseUrl + "v1/account/me/order/" + orderId + "/item/" + item.orderItemId + "/favorite"
    }

    /**
     * A null token is written into the path as the text null.
     */
    private fun getReceiptUrl(receiptToken: String?): String {
        return Globals.baseUrl + "v1/receipt/" + receiptToken
    }

    /**
     * Keyed by orderId, for sendReceiptToEmail.
     */
    private fun getSendReceiptUrl(): String {
        return Globals.baseUrl + "v1/receipt/send/" + orderId
    }

    /**
     * Keyed by the receipt token, for sendReceiptByToken.
     */
    private fun getSendReceiptUrl(token: String?): String {
        return Globals.baseUrl + "v1/receipt/send/" + token
    }

    private fun getAssignOrderUrl(): String {
        return Globals.baseUrl + "v1/account/me/order/" + orderId + "/assign"
    }

    private fun getOfferUrl(): String {
        return Globals.baseUrl + "v1/account/me/order/" + orderId + "/offer"
    }

    private fun getOfferUrl(offerId: String?): String {
        return Globals.baseUrl + "v1/account/me/order/" + orderId + "/offer/" + offerId
    }

    /**
     * The parameter shadows the orderId field; retrieveDeliveryData passes the field's value after
     * checking it for null.
     */
    private fun getDeliveryUrl(orderId: String): String {
        return Globals.baseUrl + "v1/account/me/delivery/" + orderId
    }

    private fun getNotifyMerchantUrl(receiptToken: String): String {
        return Globals.baseUrl + "v1/receipt/" + receiptToken + "/notify/merchant"
    }

    /**
     * When groupOrder is null the token segment is left out, giving
     * .../order/group/member/<guestId>. removeGroupMember checks groupOrder first, so its calls
     * include the token.
     */
    private fun getRemoveGuestUrl(guestId: String?): String {
        val builder = StringBuilder(Globals.baseUrl + "v1/account/me/order/group")

        if (groupOrder != null) {
            builder.append("/" + groupOrder!!.token)
        }

        builder.append("/member")
                .append("/" + guestId)

        return builder.toString()
    }

    /**
     * Recomputed on every read from the current groupOrder token. For example, token t1 gives
     * .../order/group/t1/lock.
     */
    private val groupOrderLockUrl: String
        get() {
            val builder = StringBuilder(Globals.baseUrl + "v1/account/me/order/group")

            if (groupOrder != null) {
                builder.append("/" + groupOrder!!.token)
            }

            builder.append("/lock")

            return builder.toString()
        }

    /* Open */


    override fun getBackgroundUrl(context: Context?): String? {
        // The label combines an image kind with the density name, for example
        // Android.background.LG.xhdpi on an xhdpi screen. The first favorite image whose label
        // equals it, ignoring case, wins. The result is null when favoriteImages is null or
        // nothing matches.
        val label = "Android.background.LG." + getDeviceDensity(context)
        if (favoriteImages == null) {
            return null
        }

        for (favoriteImage in this.favoriteImages!!) {
            if (favoriteImage.label.equals(label, ignoreCase = true)) {
                return favoriteImage.url
            }
        }

        return null
    }

    override fun getTileUrl(context: Context?): String? {
        // Same lookup as getBackgroundUrl, using the MED size label.
        val label = "Android.background.MED." + getDeviceDensity(context)
        if (favoriteImages == null) {
            return null
        }

        for (favoriteImage in this.favoriteImages!!) {
            if (favoriteImage.label.equals(label, ignoreCase = true)) {
                return favoriteImage.url
            }
        }

        return null
    }

    override fun getThumbnailUrl(context: Context?): String? {
        // Same lookup, using the SM size label.
        val label = "Android.background.SM." + getDeviceDensity(context)
        if (favoriteImages == null) {
            return null
        }

        for (favoriteImage in this.favoriteImages!!) {
            if (favoriteImage.label.equals(label, ignoreCase = true)) {
                return favoriteImage.url
            }
        }

        return null
    }

    override fun getGreyIconUrl(context: Context?): String? {
        // Icon lookups use the Android.icon prefix with a colour instead of a size; this one finds
        // the grey variant.
        val label = "Android.icon.grey." + getDeviceDensity(context)
        if (favoriteImages == null) {
            return null
        }

        for (favoriteImage in this.favoriteImages!!) {
            if (favoriteImage.label.equals(label, ignoreCase = true)) {
                return favoriteImage.url
            }
        }

        return null
    }

    override fun getWhiteIconUrl(context: Context?): String? {
        // Same icon lookup for the white variant.
        val label = "Android.icon.white." + getDeviceDensity(context)
        if (favoriteImages == null) {
            return null
        }

        for (favoriteImage in this.favoriteImages!!) {
            if (favoriteImage.label.equals(label, ignoreCase = true)) {
                return favoriteImage.url
            }
        }

        return null
    }

    override fun getPinkIconUrl(context: Context?): String? {
        // Same icon lookup for the pink variant.
        val label = "Android.icon.pink." + getDeviceDensity(context)
        if (favoriteImages == null) {
            return null
        }

        for (favoriteImage in this.favoriteImages!!) {
            if (favoriteImage.label.equals(label, ignoreCase = true)) {
                return favoriteImage.url
            }
        }

        return null
    }

    /* Public */
    override fun overrideToken(token: String?): Order {
        // Stores the token in ManagerCore's singleUseToken and returns this, so the call can be
        // chained into a request, for example order.overrideToken(t).assignOrderToUser(r).
        singleUseToken = token

        return this
    }

    /**
     * Holds static helpers that can be called without an Order instance.
     */
    companion object {

        /**
         * These are the density suffixes that the URL getters append to favorite-image labels.
         */
        const val IMAGE_MDPI: String = "mpdi"
        const val IMAGE_HDPI: String = "hdpi"
        const val IMAGE_XHDPI: String = "xhdpi"
        const val IMAGE_XXHDPI: String = "xxhdpi"
        const val IMAGE_XXXHDPI: String = "xxxhdpi"

        /**
         * Returns the id of the first image whose label contains background (case-sensitive), or
         * -1 for a null list or no match. Unlike the URL getters, it ignores size and density.
         */
        fun getFavoriteOrderBackgroundId(images: List<FavoriteOrderImage>?): Int {
            if (images != null) {
                for (image in images) {
                    val label = image.label
                    if (label != null && label.contains("background")) {
                        return image.id
                    }
                }
            }
            return -1
        }

        /**
         * Same scan, looking for icon. An image whose label contains both words counts for both
         * helpers.
         */
        fun getFavoriteOrderIconId(images: List<FavoriteOrderImage>?): Int {
            if (images != null) {
                for (image in images) {
                    val label = image.label

                    if (label != null && label.contains("icon")) {
                        return image.id
                    }
                }
            }
            return -1
        }

        /**
         * Maps the screen's densityDpi to a density name. A null context gives an empty string, so
         * the labels built from it end at the trailing dot.
         */
        fun getDeviceDensity(context: Context?): String {
            if (context == null) {
                return ""
            }

            // Several dpi values share a bucket; for example, 280 dpi maps to hdpi and 400 dpi
            // maps to xhdpi. Any dpi not listed, such as 420, falls through to hdpi.
            return when (context.resources.displayMetrics.densityDpi) {
                DisplayMetrics.DENSITY_LOW, DisplayMetrics.DENSITY_DEFAULT -> IMAGE_MDPI
                DisplayMetrics.DENSITY_HIGH, DisplayMetrics.DENSITY_280 -> IMAGE_HDPI
                DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_400 -> IMAGE_XHDPI
                DisplayMetrics.DENSITY_XXHIGH -> IMAGE_XXHDPI
                DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> IMAGE_XXXHDPI
                else -> IMAGE_HDPI
            }
        }
    }
}
