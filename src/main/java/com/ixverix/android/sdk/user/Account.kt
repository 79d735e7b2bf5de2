/*
 * Mutable holder for a connected account's type, user id, user name, token and token expiry, all
 * nullable and null until set; the JSON mapper creates and fills it.
 */
package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.user.interfaces.AccountInterface

class Account : AccountInterface {

    override var connectedAccountType: String? = null

    override var connectedAccountUserId: String? = null

    override var connectedAccountUserName: String? = null

    override var token: String? = null

    override var tokenExpires: String? = null

    override val isTokenValid: Boolean
        get() {
            //TODO implement this val.
            return false
        }
}
