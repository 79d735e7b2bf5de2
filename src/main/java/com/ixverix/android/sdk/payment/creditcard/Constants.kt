/*
 * Defines the URL path segments used to build credit card request endpoints.
 */
package com.ixverix.android.sdk.payment.creditcard

object Constants {
    const val LOYALTY_TOKEN_REQUEST = "/loyalty-payment-token-request"
    const val CREDIT_CARD = "/credit-card"
    const val ME = "/me"
    const val ACCOUNT = "/account"
}
