/*
 * Holds string constants: slash-led path segments joined after the base URL and version to form
 * loyalty endpoints, plus query fragments and other string values.
 */
package com.ixverix.android.sdk.user.loyalty

object Constants {
    const val SLASH = "/"
    const val ME = "/me"
    const val CLAIM = "/claim"
    const val ACCOUNT = "/account"
    const val LOYALTY = "/loyaltyprogram"
    const val POINT_GIFTS = "/point-gifts"
    const val RETRO_CLAIM = "/retro-claims"
    const val SINGLE_SCAN = "/single-scan-check-in-tokens"
    const val TIMEZONE_QUERY = "?ianaTimeZoneId="
    const val MEMBER_ACTIVITIES = "/member-activities"

    const val LOYALTY_ID = "loyaltyNumber"
    const val LOYALTY_LEDGERS = "ledgers"
    const val LOYALTY_POINTBALANCE = "pointBalance"
    const val LOYALTY_POINTBALANCE_DATE = "pointBalanceAsOfDate"

    const val CHECKIN_TOKEN = "checkinToken"
    const val PUBLIC_ID = "publicId"

    /**
     * These begin with "&", so they must follow a fragment that starts with "?", such as
     * TIMEZONE_QUERY.
     */
    const val LIMIT = "&limit="
    const val OFFSET = "&offset="
}
