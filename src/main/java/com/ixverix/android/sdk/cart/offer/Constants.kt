/*
 * Holds the URL path segments, query fragments and JSON field names used to build offer and
 * account requests. Path pieces start with a slash and are joined by plain concatenation; the
 * opening query piece starts with "?" and later ones with "&", so the join order matters.
 */
package com.ixverix.android.sdk.cart.offer

object Constants {
    internal const val ACCOUNT = "/account"
    internal const val ME = "/me"
    internal const val OFFER_ID = "offerId"
    internal const val OFFER = "/offer"
    internal const val PROMOTIONS: String = "promotions"
    internal const val TITLE: String = "title"
    internal const val LOCAL_TIME = "?localTime="
    internal const val ORDER_ID = "orderId"
    internal const val ORDER_ID_FLAG = "?orderId="
    internal const val PURSE_ID = "purseId"
    internal const val REDEMPTION_CODES: String = "redemptionCodes"
    internal const val REDEMPTION_CODE: String = "redemptionCode"
    internal const val REDEMPTION_TYPE: String = "redemptionType"
    internal const val IN_STORE_REDEMPTIONS: String = "/in-store-redemptions"
    /**
     * Starts the query string, so it has to precede TIMEZONE_QUERY and REDEMPTION_CHANNEL_QUERY.
     */
    internal const val INCLUDE_PENDING = "?includeRedemptionCodePending="
    /**
     * Repeats the rc parameter once per channel, sending four values under one name.
     */
    internal const val REDEMPTION_CHANNEL_QUERY = ("&rc=WLApp&rc=WebUrl&rc=WLAppInStoreNonIntegratedPos"
            + "&rc=PosIntegratedAppRedemptionCode")
    internal const val TIMEZONE_QUERY = "&ianaTimeZoneId="
    internal const val DEVICE_GEOFENCE_ENTRY = "/device-geofence-entry"
    internal const val GIFT_CLAIMS = "/gift-claims"


    internal const val PENDING_REDEMPTIONS = "/pending-redemptions"


    /**
     * Filled in order: latitude, longitude, then storeId.
     */
    internal const val GEOFENCE_ARGS = "?latitude=%f&longitude=%f&storeId=%s"
    /**
     * The trailing slash lets "v1" be appended directly.
     */
    internal const val ACCOUNT_MANAGEMENT = "/account-management/"
    internal const val USERS = "/users"
    internal const val ORDER_OFFERS = "/order-offers"
    internal const val LOYALTY_RECIPIENT_FIRST_NAME = "recipientFirstName"
    internal const val LOYALTY_RECIPIENT_LAST_NAME = "recipientLastName"
    internal const val LOYALTY_RECIPIENT_EMAIL = "recipientEmail"
    internal const val LOYALTY_CERTIFICATE_NUMBER = "certificateNumber"
    internal const val CONVERT_POINTS = "/convert-points-by-threshold"
    internal const val REDEMPTION_CODES_URL = "/redemption-codes"
}
