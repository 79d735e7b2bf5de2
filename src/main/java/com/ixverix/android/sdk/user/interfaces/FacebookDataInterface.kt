package com.ixverix.android.sdk.user.interfaces

import org.json.JSONObject

/**
 * accountId and token are nullable, but tokenExpires is non-null, so every implementation must
 * supply some expiry value.
 */
interface FacebookDataInterface {

    /**
     * Gets the account ID.
     *
     * @return the AccountId
     */
    val accountId: String?

    /**
     * Gets the token.
     *
     * @return the FbToken
     */
    val token: String?

    /**
     * Gets the tokenExpires
     * @return the token expiry
     */
    val tokenExpires: String

    /**
     * Serializes the FB account data to an object suitable for API transmission
     * @return a `JSONObject` that may be used as API params
     */
    fun toJSONObject(): JSONObject
}
