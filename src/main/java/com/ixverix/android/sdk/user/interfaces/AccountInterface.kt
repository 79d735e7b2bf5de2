/*
 * Read-only view of a connected account's type, user ID, user name, token and token expiry.
 */
package com.ixverix.android.sdk.user.interfaces

interface AccountInterface {
    val connectedAccountType: String?
    val connectedAccountUserId: String?
    val connectedAccountUserName: String?
    val token: String?
    val tokenExpires: String?
    val isTokenValid: Boolean
}
