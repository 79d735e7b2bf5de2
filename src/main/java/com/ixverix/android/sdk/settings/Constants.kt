/*
 * Holds the URL path segments, query fragments and storage key strings used by the settings code.
 * URLs are built by joining these pieces, so whether a piece starts or ends with a slash, "?" or
 * "&" decides how it can be joined. The key constants are plain names, not URL pieces.
 */
package com.ixverix.android.sdk.settings

/**
 * This class is used to store constant values for the settings.
 */
internal object Constants {

    internal const val MERCHANT = "/merchant"
    internal const val SETTINGS = "/settings"
    internal const val TERMS = "/terms-of-service"
    internal const val FAQ = "/faq"
    /**
     * APP_SETTINGS, ACCOUNT_MANAGEMENT and LOCATION end in a slash, unlike the other paths, so the
     * next piece must not start with one: "/account-management/" + "v1" + "/users" gives
     * "/account-management/v1/users".
     */
    internal const val APP_SETTINGS = "/app-settings/"
    internal const val ACCOUNT_MANAGEMENT = "/account-management/"
    internal const val LOCATION = "/location/"
    internal const val STORES = "/stores"
    internal const val STORE_SUMMARY = "/store-summary"
    internal const val ORDER_AHEAD = "/OrderAheadMobile"
    internal const val USERS = "/users"
    internal const val ME = "/me"
    internal const val TOKEN = "/token"
    internal const val MERCHANTS = "/merchants"
    internal const val FORM = "/form"

    internal const val BY_ACCOUNT = "/by-account"
    internal const val BY_EMAIL = "/by-email"

    internal const val CONTENT = "/content"
    internal const val MERCHANT_MANAGEMENT = "/merchant-management"
    internal const val CHILD_MERCHANT_TOKENS = "/child-merchant-tokens"


    /**
     * LATITUDE opens the query with "?" and LONGITUDE continues it with "&", so they must be
     * joined in this order after a path: LATITUDE + 1.5 + LONGITUDE + 2.5 gives
     * "?latitude=1.5&longitude=2.5".
     */
    internal const val LATITUDE = "?latitude="
    internal const val LONGITUDE = "&longitude="

    internal const val IN_APP_MESSAGING = "/in-app-message"

    /**
     * From here on, constants without a leading slash are key names rather than URL pieces.
     */
    internal const val ANSWERS_KEY = "answers"

    internal const val SURVEY_ID_KEY = "survey_id_key"

    internal const val SURVEY_KEY = "survey_key"
    internal const val APP_SETTINGS_KEY = "settings_key"
    internal const val APP_SETTINGS_KEY_FACEBOOKLINK = "FaceBookLink"
    internal const val MERCHANT_SETTINGS_KEY = "merchant_settings_key"
    internal const val TERMS_KEY = "documents_key"
    internal const val LOCALE_KEY = "locale_key"
    internal const val MERCHANT_CONTENT_KEY = "merchant_content"

    internal const val FAQ_KEY = "faq_key"

    internal const val CONTACT = "/contact"

    /* This constant is for getting the favorite order data */
    internal const val FAVORITE = "/favorite"
    internal const val OPTIONS = "/options"
    internal const val DELIVERY_SERVICES = "/deliveryservices"

    internal const val FAVORITE_ORDER_DATA_KEY = "favorite_order_data_key"

    internal const val ORDER_MODES = "/order-modes"
    internal const val ORDERS = "/orders"
}
