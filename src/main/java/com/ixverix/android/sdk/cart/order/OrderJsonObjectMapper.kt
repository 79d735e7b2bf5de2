/*
 * Converts an Order to and from JSON with Jackson's streaming parser and generator, in the form
 * LoganSquare expects of a JsonMapper. parse walks one JSON object field by field and hands each
 * value to parseField, which matches the key and sets the matching Order property, passing nested
 * objects and lists to the shared mappers and converters in the companion object. serialize writes
 * the same keys in a fixed order, leaving out null references but always writing booleans and
 * numbers. Several keys differ from property names ("isFavorite" to favorite, "orderItems" to
 * items, "employeeName" to serverName, "serviceCharges" to serviceCharge, "delivery" to
 * deliveryData), and both directions use the same key for each property.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.ixverix.android.sdk.converters.MenuItemListConverter
import com.ixverix.android.sdk.converters.OfferListConverter
import com.ixverix.android.sdk.converters.UpsellItemListConverter
import com.ixverix.android.sdk.converters.UpsellRuleListConverter
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage
import com.ixverix.android.sdk.store.Store
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its generated class name.
class `Order$$JsonObjectMapper` : JsonMapper<Order>() {

    /**
     * Returns null for any input that is not a JSON object. For example, "[1,2]" or "5" returns
     * null after the non-object value has been skipped. Otherwise it returns a new Order holding
     * every recognised field that was present.
     */
    override fun parse(parser: JsonParser): Order? {
        // The Order is built before the token checks, so any property whose key is absent from the
        // JSON keeps the default set by Order's constructor.
        val instance = Order()
        // A fresh parser has no current token yet. A caller that nests this mapper has usually
        // already moved onto START_OBJECT, so the parser is advanced only in the first case.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // skipChildren passes over the whole value if it is an array, so the caller's parser is
        // left after the rejected value and not inside it.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. The loop ends at the object's own closing brace,
        // so "{}" gives an Order with only default values.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName

            // Moves from the key onto its value, because parseField reads the value from the
            // current token.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If a value is an object or array that nothing consumed, for example under an unknown
            // key, this skips to its matching end. After a nested mapper has already parsed the
            // value, the parser sits on that value's END_OBJECT and this does nothing. In both
            // cases the next nextToken lands on the next key or on END_OBJECT.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Keys that match no branch are ignored. Scalars use Jackson's lenient getters, so a JSON null
     * or unconvertible value becomes a null String, false, 0 or 0.0 instead of throwing. A numeric
     * "tip": "2.5" given as a string still parses to 2.5. Nested values use mappers from the
     * companion object, and each one leaves the parser on the last token of its value.
     */
    override fun parseField(instance: Order, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "applePassUrl" -> instance.applePassUrl = parser.getValueAsString(null)
            "category" -> instance.category = parser.getValueAsString(null)
            "customerOnSite" -> instance.customerOnSite = parser.valueAsBoolean
            "deliveryCharges" -> instance.deliveryCharges = parser.valueAsDouble
            "delivery" -> instance.deliveryData = deliveryOrderMapper.parse(parser)
            "discount" -> instance.discount = parser.valueAsDouble
            "email" -> instance.email = parser.getValueAsString(null)
            "externalOrderId" -> instance.externalOrderId = parser.getValueAsString(null)
            "isFavorite" -> instance.favorite = parser.valueAsBoolean
            "favoriteImages" -> {
                // Only a real array builds a list, and "[]" gives an empty list, not null. Any
                // other value, including JSON null, stores null. For an object value, the outer
                // skipChildren then passes over the unread object.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val favoriteImagesArray = ArrayList<FavoriteOrderImage>()
                    // nextToken moves onto each element. The element mapper leaves the parser on
                    // that element's closing token, so the next call reaches the following element
                    // or END_ARRAY.
                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                        favoriteImagesArray.add(favoriteOrderImageMapper.parse(parser))
                    }
                    instance.favoriteImages = favoriteImagesArray
                } else {
                    instance.favoriteImages = null
                }
            }
            "fulfillmentType" -> instance.fulfillmentType = parser.getValueAsString(null)
            "googleWalletJwt" -> instance.googleWalletJwt = parser.getValueAsString(null)
            "googleWalletUrl" -> instance.googleWalletUrl = parser.getValueAsString(null)
            "groupOrder" -> instance.groupOrder = groupOrderMapper.parse(parser)
            "guestFullName" -> instance.guestFullName = parser.getValueAsString(null)
            "guestName" -> instance.guestName = parser.getValueAsString(null)
            "guestPagerId" -> instance.guestPagerId = parser.getValueAsString(null)
            "hasSufficientPayments" -> instance.hasSufficientPayments = parser.valueAsBoolean
            "includeUtensils" -> instance.includeUtensils = parser.valueAsBoolean
            "orderItems" -> instance.items = menuItemListConverter.parse(parser)
            "loyaltyEngagementSummary" -> instance.loyaltyEngagementSummary = loyaltyEngagementDataMapper.parse(parser)
            "menuType" -> instance.menuType = parser.getValueAsString(null)
            "nickname" -> instance.nickname = parser.getValueAsString(null)
            "offers" -> instance.offers = offerListConverter.parse(parser)
            "orderAttributes" -> instance.orderAttributes = orderAttributesMapper.parse(parser)
            "orderDate" -> instance.orderDate = dateTimeTypeConverter.parse(parser)
            "orderFees" -> {
                // Same array handling as favoriteImages: an empty array gives an empty list, and
                // anything that is not an array gives null.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val orderFeesArray = ArrayList<OrderFee>()
                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                        orderFeesArray.add(orderFeeMapper.parse(parser))
                    }
                    instance.orderFees = orderFeesArray
                } else {
                    instance.orderFees = null
                }
            }
            "orderId" -> instance.orderId = parser.getValueAsString(null)
            "orderItemCount" -> instance.orderItemCount = parser.valueAsInt
            "orderItemTotal" -> instance.orderItemTotal = parser.valueAsDouble
            "orderLevelInstructions" -> instance.orderLevelInstructions = parser.getValueAsString(null)
            "orderState" -> instance.orderState = parser.getValueAsString(null)
            "payments" -> {
                // Payments follow the same pattern. Each element is parsed by the shared
                // OrderPayment mapper, and its result is added in document order.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val paymentsArray = ArrayList<OrderPayment>()
                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                        paymentsArray.add(orderPaymentMapper.parse(parser))
                    }
                    instance.payments = paymentsArray
                } else {
                    instance.payments = null
                }
            }
            "phoneNumber" -> instance.phoneNumber = parser.getValueAsString(null)
            "pickupDate" -> instance.pickupDate = dateTimeTypeConverter.parse(parser)
            "pickupInstructions" -> instance.pickupInstructions = parser.getValueAsString(null)
            "pickupLocation" -> instance.pickupLocation = parser.getValueAsString(null)
            "preparationTime" -> instance.preparationTime = parser.getValueAsString(null)
            "promoDiscount" -> instance.promoDiscount = parser.valueAsDouble
            "redemptionQrCodeValue" -> instance.redemptionQrCodeValue = parser.getValueAsString(null)
            "employeeName" -> instance.serverName = parser.getValueAsString(null)
            "serviceCharges" -> instance.serviceCharge = parser.valueAsDouble
            "shipment" -> instance.shipment = shipmentDataMapper.parse(parser)
            "shipmentFee" -> instance.shipmentFee = parser.valueAsDouble
            "showRedemptionQrCode" -> instance.showRedemptionQrCode = parser.valueAsBoolean
            "status" -> instance.status = parser.getValueAsString(null)
            "store" -> instance.store = storeMapper.parse(parser)
            "sublocationId" -> instance.sublocationId = parser.getValueAsString(null)
            "submitOrderNumber" -> instance.submitOrderNumber = parser.getValueAsString(null)
            "subtotal" -> instance.subtotal = parser.valueAsDouble
            "surcharge" -> instance.surcharge = parser.valueAsDouble
            "tax" -> instance.tax = parser.valueAsDouble
            "ticketName" -> instance.ticketName = parser.getValueAsString(null)
            "ticketNumber" -> instance.ticketNumber = parser.getValueAsString(null)
            "tip" -> instance.tip = parser.valueAsDouble
            "total" -> instance.total = parser.valueAsDouble
            "totalWithTipAndCharges" -> instance.totalWithTipAndCharges = parser.valueAsDouble
            "upsellDisplayMode" -> instance.upsellDisplayMode = parser.getValueAsString(null) ?: instance.upsellDisplayMode
            "upsellItems" -> instance.upsellItems = upsellItemListConverter.parse(parser)
            "upsellRules" -> instance.upsellRules = upsellRuleListConverter.parse(parser)
        }
    }

    /**
     * When writeStartAndEnd is false, no braces are written, so a caller that has already opened
     * an object can add these fields to it. Keys are written in a fixed order that mostly follows
     * the key names alphabetically. Nested mappers are always called with true, so each one writes
     * its own braces after the field name written here.
     */
    override fun serialize(instance: Order, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A nullable String is left out entirely instead of being written as JSON null. Parsing
        // the output therefore leaves that property at its Order default.
        if (instance.applePassUrl != null) {
            jsonGenerator.writeStringField("applePassUrl", instance.applePassUrl)
        }
        if (instance.category != null) {
            jsonGenerator.writeStringField("category", instance.category)
        }
        // Booleans and numbers are always written, even when they are unset. An Order with no
        // delivery still emits "deliveryCharges": 0.0, for example.
        jsonGenerator.writeBooleanField("customerOnSite", instance.customerOnSite)
        jsonGenerator.writeNumberField("deliveryCharges", instance.deliveryCharges)
        if (instance.deliveryData != null) {
            // The key must be written before the nested mapper runs, because the mapper writes
            // only the object value.
            jsonGenerator.writeFieldName("delivery")
            deliveryOrderMapper.serialize(instance.deliveryData, jsonGenerator, true)
        }
        jsonGenerator.writeNumberField("discount", instance.discount)
        if (instance.email != null) {
            jsonGenerator.writeStringField("email", instance.email)
        }
        if (instance.externalOrderId != null) {
            jsonGenerator.writeStringField("externalOrderId", instance.externalOrderId)
        }
        jsonGenerator.writeBooleanField("isFavorite", instance.favorite)
        // Copying into a local lets the null check smart-cast the list for the loop.
        val favoriteImagesArray = instance.favoriteImages
        if (favoriteImagesArray != null) {
            jsonGenerator.writeFieldName("favoriteImages")
            jsonGenerator.writeStartArray()
            for (image in favoriteImagesArray) {
                // Null elements are dropped, so a list of [a, null, b] is written as an array of
                // two objects and parses back as a list of two.
                if (image != null) {
                    favoriteOrderImageMapper.serialize(image, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.fulfillmentType != null) {
            jsonGenerator.writeStringField("fulfillmentType", instance.fulfillmentType)
        }
        if (instance.googleWalletJwt != null) {
            jsonGenerator.writeStringField("googleWalletJwt", instance.googleWalletJwt)
        }
        if (instance.googleWalletUrl != null) {
            jsonGenerator.writeStringField("googleWalletUrl", instance.googleWalletUrl)
        }
        if (instance.groupOrder != null) {
            jsonGenerator.writeFieldName("groupOrder")
            groupOrderMapper.serialize(instance.groupOrder, jsonGenerator, true)
        }
        if (instance.guestFullName != null) {
            jsonGenerator.writeStringField("guestFullName", instance.guestFullName)
        }
        if (instance.guestName != null) {
            jsonGenerator.writeStringField("guestName", instance.guestName)
        }
        if (instance.guestPagerId != null) {
            jsonGenerator.writeStringField("guestPagerId", instance.guestPagerId)
        }
        jsonGenerator.writeBooleanField("hasSufficientPayments", instance.hasSufficientPayments)
        jsonGenerator.writeBooleanField("includeUtensils", instance.includeUtensils)
        // A converter takes the key and writes it itself, unlike the mapper calls, which need
        // writeFieldName first. What it writes for a null list is left to the converter.
        menuItemListConverter.serialize(instance.items, "orderItems", true, jsonGenerator)
        if (instance.loyaltyEngagementSummary != null) {
            jsonGenerator.writeFieldName("loyaltyEngagementSummary")
            loyaltyEngagementDataMapper.serialize(instance.loyaltyEngagementSummary, jsonGenerator, true)
        }
        if (instance.menuType != null) {
            jsonGenerator.writeStringField("menuType", instance.menuType)
        }
        if (instance.nickname != null) {
            jsonGenerator.writeStringField("nickname", instance.nickname)
        }
        // Offers go through the shared OfferListConverter under the key that parseField reads, so
        // the two sides stay matched.
        offerListConverter.serialize(instance.offers, "offers", true, jsonGenerator)
        if (instance.orderAttributes != null) {
            jsonGenerator.writeFieldName("orderAttributes")
            orderAttributesMapper.serialize(instance.orderAttributes, jsonGenerator, true)
        }
        // The same DateTimeTypeConverter instance handles both orderDate and pickupDate, so both
        // dates are written in one format.
        dateTimeTypeConverter.serialize(instance.orderDate, "orderDate", true, jsonGenerator)
        // Order fees are handled like favoriteImages: the array is written only when the list is
        // non-null, and null elements are skipped.
        val orderFeesArray = instance.orderFees
        if (orderFeesArray != null) {
            jsonGenerator.writeFieldName("orderFees")
            jsonGenerator.writeStartArray()
            for (orderFee in orderFeesArray) {
                if (orderFee != null) {
                    orderFeeMapper.serialize(orderFee, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.orderId != null) {
            jsonGenerator.writeStringField("orderId", instance.orderId)
        }
        // orderItemCount is written as an integer, and parseField reads it back with valueAsInt.
        jsonGenerator.writeNumberField("orderItemCount", instance.orderItemCount)
        jsonGenerator.writeNumberField("orderItemTotal", instance.orderItemTotal)
        if (instance.orderLevelInstructions != null) {
            jsonGenerator.writeStringField("orderLevelInstructions", instance.orderLevelInstructions)
        }
        if (instance.orderState != null) {
            jsonGenerator.writeStringField("orderState", instance.orderState)
        }
        // Payments are handled like the other object lists: the array is written only when the
        // list is non-null, and null elements are skipped.
        val paymentsArray = instance.payments
        if (paymentsArray != null) {
            jsonGenerator.writeFieldName("payments")
            jsonGenerator.writeStartArray()
            for (orderPayment in paymentsArray) {
                if (orderPayment != null) {
                    orderPaymentMapper.serialize(orderPayment, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.phoneNumber != null) {
            jsonGenerator.writeStringField("phoneNumber", instance.phoneNumber)
        }
        // pickupDate is written by the same date converter as orderDate, under its own key.
        dateTimeTypeConverter.serialize(instance.pickupDate, "pickupDate", true, jsonGenerator)
        if (instance.pickupInstructions != null) {
            jsonGenerator.writeStringField("pickupInstructions", instance.pickupInstructions)
        }
        if (instance.pickupLocation != null) {
            jsonGenerator.writeStringField("pickupLocation", instance.pickupLocation)
        }
        if (instance.preparationTime != null) {
            jsonGenerator.writeStringField("preparationTime", instance.preparationTime)
        }
        jsonGenerator.writeNumberField("promoDiscount", instance.promoDiscount)
        if (instance.redemptionQrCodeValue != null) {
            jsonGenerator.writeStringField("redemptionQrCodeValue", instance.redemptionQrCodeValue)
        }
        // serverName is written under "employeeName", the key parseField maps back to serverName,
        // so the value survives a round trip.
        if (instance.serverName != null) {
            jsonGenerator.writeStringField("employeeName", instance.serverName)
        }
        // serviceCharge is written under the plural key "serviceCharges" to match parseField.
        jsonGenerator.writeNumberField("serviceCharges", instance.serviceCharge)
        if (instance.shipment != null) {
            jsonGenerator.writeFieldName("shipment")
            shipmentDataMapper.serialize(instance.shipment, jsonGenerator, true)
        }
        jsonGenerator.writeNumberField("shipmentFee", instance.shipmentFee)
        jsonGenerator.writeBooleanField("showRedemptionQrCode", instance.showRedemptionQrCode)
        if (instance.status != null) {
            jsonGenerator.writeStringField("status", instance.status)
        }
        // The store is written as a nested object by the Store mapper only when one is set. An
        // order without a store has no "store" key.
        if (instance.store != null) {
            jsonGenerator.writeFieldName("store")
            storeMapper.serialize(instance.store, jsonGenerator, true)
        }
        if (instance.sublocationId != null) {
            jsonGenerator.writeStringField("sublocationId", instance.sublocationId)
        }
        if (instance.submitOrderNumber != null) {
            jsonGenerator.writeStringField("submitOrderNumber", instance.submitOrderNumber)
        }
        jsonGenerator.writeNumberField("subtotal", instance.subtotal)
        jsonGenerator.writeNumberField("surcharge", instance.surcharge)
        jsonGenerator.writeNumberField("tax", instance.tax)
        if (instance.ticketName != null) {
            jsonGenerator.writeStringField("ticketName", instance.ticketName)
        }
        if (instance.ticketNumber != null) {
            jsonGenerator.writeStringField("ticketNumber", instance.ticketNumber)
        }
        jsonGenerator.writeNumberField("tip", instance.tip)
        jsonGenerator.writeNumberField("total", instance.total)
        jsonGenerator.writeNumberField("totalWithTipAndCharges", instance.totalWithTipAndCharges)
        // upsellDisplayMode is left out when null. On parse, a JSON null for this key keeps the
        // current value instead of clearing it.
        if (instance.upsellDisplayMode != null) {
            jsonGenerator.writeStringField("upsellDisplayMode", instance.upsellDisplayMode)
        }
        upsellItemListConverter.serialize(instance.upsellItems, "upsellItems", true, jsonGenerator)
        upsellRuleListConverter.serialize(instance.upsellRules, "upsellRules", true, jsonGenerator)
        // Must pair with the writeStartObject above. A caller that passes false must close the
        // object itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Created once when this mapper class is initialized and shared by every instance and every
     * call, so parse and serialize never look up a mapper per field.
     */
    companion object {
        private val upsellItemListConverter = UpsellItemListConverter()
        private val offerListConverter = OfferListConverter()
        private val dateTimeTypeConverter = DateTimeTypeConverter()
        private val upsellRuleListConverter = UpsellRuleListConverter()
        private val menuItemListConverter = MenuItemListConverter()
        /**
         * LoganSquare.mapperFor resolves the JsonMapper for each nested type. Parse and serialize
         * both go through these same instances, so the nested formats match in both directions.
         */
        private val groupOrderMapper = LoganSquare.mapperFor(GroupOrder::class.java)
        private val orderAttributesMapper = LoganSquare.mapperFor(OrderAttributes::class.java)
        private val shipmentDataMapper = LoganSquare.mapperFor(ShipmentData::class.java)
        private val orderFeeMapper = LoganSquare.mapperFor(OrderFee::class.java)
        private val loyaltyEngagementDataMapper = LoganSquare.mapperFor(LoyaltyEngagementData::class.java)
        private val orderPaymentMapper = LoganSquare.mapperFor(OrderPayment::class.java)
        private val favoriteOrderImageMapper = LoganSquare.mapperFor(FavoriteOrderImage::class.java)
        private val storeMapper = LoganSquare.mapperFor(Store::class.java)
        private val deliveryOrderMapper = LoganSquare.mapperFor(DeliveryOrder::class.java)
    }
}
