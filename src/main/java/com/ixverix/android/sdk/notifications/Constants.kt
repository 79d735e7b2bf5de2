/*
 * Holds JSON body keys and URL path pieces for notification calls. Path pieces start with a slash
 * and ACCOUNT_MANAGEMENT also ends with one, so joining them around "v1" gives paths like
 * /account-management/v1/users/me/preferences/notification-preferences/receipt.
 */
package com.ixverix.android.sdk.notifications

/**
 * Notification Constants.
 *
 */
object Constants {
    const val GCSTOKEN = "gcsToken"
    const val PROVIDERTOKEN = "providerToken"
    const val EMAIL = "email"
    const val CODE = "code"
    const val ACTION = "action"
    const val NOTIFICATION_ID = "notificationId"
    const val PROPERTY_REG_ID = "registration_id"
    const val PROPERTY_APP_VERSION = "appVersion"
    const val ACCOUNT_MANAGEMENT = "/account-management/"
    const val USERS = "/users"
    const val ME = "/me"
    const val ALL = "/preferences/notification-preferences"
    const val RECEIPT = "/receipt"
    const val OFFERS = "/offers"
    const val ACCOUNT_UPDATE = "/account-update"
    /**
     * Joined directly after "v1", so push URLs read baseUrl + "v1/devicetoken".
     */
    const val DEVICETOKEN = "/devicetoken"
    const val PUSH = "push"
    const val SMS = "sms"
    const val DEVICE_NOTIFICATIONS = "/device-notifications"
    const val OPENED = "opened"
    const val DEVICE_TOKENS = "/device-tokens"
    const val SENT_TOKEN_TO_SERVER = "sentTokenToServer"
    const val DEVICE_ID = "device_id"
}
