/*
 * Holds string constants for building request URLs and JSON bodies in the order code. The values
 * fall into three kinds: query fragments that begin with "?" or "&" and usually end with "=", path
 * segments that begin with "/", and bare JSON keys or type values. Callers join them by
 * concatenation, so a fragment's leading separator decides where it can go.
 */
package com.ixverix.android.sdk.cart.order

/**
 * Every member is const val, so the compiler copies each value into the code that uses it. A
 * changed value reaches callers only after they are recompiled.
 */
object Constants {
    /**
     * Starts with "&", so it only fits after a query already opened with "?". For example,
     * STORE_ID_ARGUMENT + "42" + FULFILLMENT_TYPE_ARG + type gives "?storeId=42&fulfillmentType="
     * followed by the type.
     */
    const val FULFILLMENT_TYPE_ARG: String = "&fulfillmentType="
    const val AND = "&"
    /**
     * FULFILLMENT_TYPE and STORE_ID are the bare names; unlike the _ARG forms they carry no
     * separator and no "=".
     */
    const val FULFILLMENT_TYPE = "fulfillmentType"
    const val STORE_ID = "storeId"
    const val STORE_ID_ARGUMENT = "?storeId="
    const val TABLE_NUMBER_ARG = "&tableNumber="
    const val MENU_TYPE_ARG = "?menu-type="
    /**
     * Has "=" but no leading separator, so the caller must put "?" or "&" before it.
     */
    const val GROUP_MEMBER_GUEST_ID = "groupMemberGuestId="
    /**
     * These three already carry their value "true", so nothing is appended after them.
     * BEGIN_ORDER_ARG opens the query with "?", while the other two need a query already open.
     */
    const val BEGIN_ORDER_ARG = "?beginOrder=true"
    const val PRESUBMIT_ARGUMENTS = "&presubmitOnly=true"
    const val SEND_SMS_RECEIPT = "&sendSmsReceipt=true"
    const val SEND_RECEIPT = "&sendReceipt=true"
    /**
     * Slashes on both sides mean the following id is appended without a slash of its own, while
     * segments such as FIND bring theirs: ENGAGEMENT + "42" + FIND gives "/engagement/42/find".
     */
    const val ENGAGEMENT = "/engagement/"
    const val FIND = "/find"
    const val ACCOUNT = "/account"
    const val MOVE = "/move"
    const val TIP = "tip"
    const val ORDER_ATTRIBUTES = "orderAttributes"
    const val SHIPMENT_REQUEST = "shipmentRequest"
    const val LOYALTY_ENGAGEMENT_SUMMARY = "loyaltyEngagementSummary"
    const val GIFT_CARDS = "giftCards"
    const val EXISTING_TICKET_NUMBER = "existingTicketNumber"
    const val GUEST_ID = "guestId"
    const val GUEST_NAME = "guestName"
    const val ROOM_NUMBER = "roomNumber"
    const val PAYMENT_TYPE = "paymentType"
    const val SUBMIT = "/submit"
    const val MENU_TYPE = "menuType"
    const val HOST_NAME = "hostName"
    const val ESTIMATED_PICKUP_TIME = "estimatedPickupTime"
    const val ESTIMATED_DELIVERY_TIME = "estimatedDeliveryTime"
    const val DELIVERY_TIME = "deliveryTime"
    const val GUEST_PAGER_ID = "guestPagerId"
    const val INCLUDE_UTENSILS = "includeUtensils"
    const val ORDER_FEES = "orderFees"
    const val SPOT_NUMBER = "spotNumber"
    const val PICKUP_TIME = "pickupTime"
    const val LOYALTY_CONVERSION_THRESHOLD_ID = "loyaltyConversionThresholdPublicId"
    const val OFFER_ALLOCATION_ID = "offerAllocationPublicId"
    const val NOTIFY = "/notify"
    const val IS_LOCKED = "isLocked"
    const val LOCK = "/lock"
    const val FAVORITE = "/favorite"
    const val ORDER = "/order"
    const val PROMO_DISCOUNT = "promoDiscount"
    const val CLIENT_TRANSACTION_ID = "clientTransactionId"
    /**
     * Written in PascalCase, like ROOM_CHARGE, NEW_CREDIT_CARD, EXTERNAL_DEVICE, SAVED_CREDIT_CARD
     * and GIFT_CARD further down, unlike the camelCase keys around it.
     */
    const val IN_STORE_TYPE = "InStore"
    const val GROUP = "/group"
    const val ACCOUNT_MANAGEMENT = "/account-management/"
    /**
     * Opens a query with "?"; the lowercase `limit` near the end holds the bare key instead.
     */
    const val LIMIT = "?limit="
    const val VALIDATE = "/validate"
    const val REDEMPTION_CODE = "?redemptionCode="
    const val ITEM = "/item"
    const val ITEMS = "/items"
    const val ME = "/me"
    const val COLOR = "color"
    const val ID = "id"
    const val FEE = "fee"
    const val AMOUNT = "amount"
    const val BACKGROUND_ID = "BackgroundId"
    const val ICON_ID = "IconId"
    const val IS_DEFAULT = "isDefault"
    const val ESTIMATE = "/estimate"
    const val TAX = "tax"
    /**
     * Like GROUP_MEMBER_GUEST_ID, ends with "=" but has no leading "?" or "&", so the caller
     * supplies one.
     */
    const val FROM_DATE = "fromDateTime="
    const val ORDERED_ITEMS = "/ordered-items"
    const val RECEIPT = "/receipt"
    const val WALLET_APPLE = "Apple"
    const val WALLET_GOOGLE = "Google"
    const val NONCE = "Nonce"
    const val MEMBER_ACCOUNT_NUMBER = "memberAccountNumber"
    const val FIRST_NAME = "firstName"
    const val EMAIL = "email"
    const val GATEWAY_RESPONSE = "gatewayResponse"
    const val TRANSACTION_ID = "transactionId"
    const val AUTHORIZATION_CODE = "authorizationCode"
    const val LAST_NAME = "lastName"
    const val PHONE_NUMBER = "phoneNumber"
    const val CUSTOMER_PHONE_NUMBER = "customerPhoneNumber"
    const val PROMOTION_CODE = "promotionCode"
    const val TOTAL = "total"
    const val SUBTOTAL = "subtotal"
    const val SURCHAGE_FEE = "surchargeFee"
    const val SERVICE_CHARGE = "serviceCharges"
    const val DELIVERY_CHARGE = "deliveryCharges"
    const val ORDER_VALUE = "orderValue"
    const val SURCHARGE = "surcharge"
    const val DISCOUNT = "discount"
    const val NICKNAME = "Nickname"
    const val OFFER_TYPE = "Offer"
    const val TOKEN = "token"
    const val CARD_TYPE = "cardType"
    const val ENCRPYTED_CVV = "encryptedCvv"
    const val CVV = "cvv"
    const val EXPIRATION = "expiration"
    const val CARD_NUMBER = "cardNumber"
    const val CREDIT_CARD_NUM_FIRST_SIX = "cardNumberFirstSix"
    const val CREDIT_CARD_NUM_LAST_FOUR = "cardNumberLastFour"
    const val ENCRYPTED_CARD_NUMBER = "encryptedCardNumber"
    const val CREDIT_CARD_ID = "creditCardId"
    /**
     * Ends with "=", so a value must be appended after it.
     */
    const val IS_UPSELL = "&isUpsell="
    const val SHIPPING = "/shipping"
    /**
     * These two start with a capital letter and hold no "expiration" text themselves, unlike
     * camelCase keys such as EXPIRATION.
     */
    const val EXPIRATION_MONTH = "Month"
    const val EXPIRATION_YEAR = "Year"
    /**
     * Format string with five %s slots, filled in order with the API key, card number, expiry
     * month, expiry year and card security code. Calling String.format with fewer arguments throws
     * MissingFormatArgumentException. It begins with "&", so it goes after a query that is already
     * open.
     */
    const val HGEARTLAND_ARGUMENTS = "&api_key=%s&card[number]=%s&card[exp_month]=%s&card[exp_year]=%s&card[cvc]=%s"
    const val NAME_ON_CARD = "nameOnCard"
    const val RULES = "/rules"
    const val DELIVERY = "/delivery"
    const val MENU_ITEM_IDS = "menuItemIds"
    const val SEND = "/send"
    const val MODEL = "model"
    const val MAKE = "make"
    const val VEHICLE = "vehicle"
    const val CHANGE_MENU_TYPE = "/change-menu-type"
    const val CHANGE_FULFILLMENT_TYPE = "/change-fulfillment-type"
    const val OAT = "/oat"
    const val MEMBER = "/member"
    const val MERCHANT = "/merchant"
    const val ASSIGN = "/assign"
    const val ORDER_ID = "orderId"
    const val DELIVERY_REQUEST = "deliveryRequest"
    const val DELIVERY_SERVICE = "deliveryService"
    const val PICKUP = "/pickup"
    const val PICKUP_ADDRESS = "pickupAddress"
    const val PICKUP_LOCATION = "pickupLocation"
    const val PICKUP_INSTRUCTIONS = "pickupInstructions"
    const val PICKUP_DATE = "pickupDate"
    const val DROP_OFF_LOCATION = "dropOffLocation"
    const val DROP_OFF_INSTRUCTIONS = "dropOffInstructions"
    const val DROP_OFF_ADDRESS = "dropOffAddress"
    const val PREPARATION_TIME = "preparationTime"
    const val RETRO_CLAIMS = "/retro-claims"
    const val FREQUENT_ORDERED_ITEMS = "/frequent-ordered-items"
    const val UPSELL_DISPLAY_MODE = "upsellDisplayMode"
    const val GROUP_NAME = "groupName"
    const val GROUP_ORDER = "groupOrder"
    const val SUBLOCATION_ID = "sublocationId"
    const val ROOM_CHARGE = "RoomCharge"
    const val NEW_CREDIT_CARD = "CreditCard"
    const val FAV_ITEM_ID = "favoriteItemId"
    const val BILLING_ADDRESS = "billingAddress"
    const val BILLING_ADDRESS_NAME = "name"
    const val BILLING_ADDRESS_LINE_1 = "line1"
    const val BILLING_ADDRESS_CITY = "city"
    const val BILLING_ADDRESS_STATE = "state"
    const val BILLING_ADDRESS_POSTAL_CODE = "postalCode"
    const val ORDER_ITEM = "orderItem"
    const val EXTERNAL_DEVICE = "ExternalDevice"
    const val SAVED_CREDIT_CARD = "SavedCreditCard"
    const val GIFT_CARD = "GiftCard"
    const val ORDER_ITEMS = "orderItems"
    const val ORDER_LEVEL_INSTRUCTIONS = "orderLevelInstructions"
    const val ORDER_ITEM_TOTAL = "orderItemTotal"
    /**
     * OFFER and ORDER_OFFER hold the same "/offer", so either one yields the same URL.
     */
    const val OFFER = "/offer"
    const val ORDER_OFFER = "/offer"
    const val ORDER_HASH = "orderHash"
    const val UPSELL = "/upsell"
    const val CHECKOUT_DETAILS = "checkoutDetails"
    /**
     * The bare key "limit", lowercase in both name and value, separate from the LIMIT query
     * fragment.
     */
    const val limit = "limit"
    const val ORDER_RESPONSE = "orderResponse"
    const val OFFERS = "offers"
    const val ORDERS = "orders"
    const val STATUS = "status"
}
