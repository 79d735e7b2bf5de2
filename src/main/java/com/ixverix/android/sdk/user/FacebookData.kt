/*
 * Builds the JSON body for linking a Facebook account: toJSONObject writes a fixed facebook type
 * plus the account id, token and expiry from the constructor properties.
 */
package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.user.interfaces.FacebookDataInterface

import org.json.JSONException
import org.json.JSONObject

/**
 * See [FacebookDataInterface]
 */
class FacebookData(

        override var accountId: String,
        override var token: String,
        override var tokenExpires: String

) : FacebookDataInterface {

        override fun toJSONObject(): JSONObject {

                val fbJSON = JSONObject()

                // put throws only for a null key or a non-finite number, so these string pairs
                // normally produce a complete object.
                try {
                        fbJSON.put(Constants.CONNECTED_ACCOUNTS_TYPE, Constants.FACEBOOK)
                        fbJSON.put(Constants.CONNECTED_ACCOUNTS_USER_ID, accountId)
                        fbJSON.put(Constants.TOKEN, token)
                        fbJSON.put(Constants.TOKEN_EXPIRES, tokenExpires)

                } catch (e: JSONException) {
                        // On failure the stack trace is printed and the partly filled object is
                        // still returned.
                        e.printStackTrace()
                }

                return fbJSON
        }
}
