/*
 * Client credential contract: nullable id and secret, and a non-null JSON form.
 */
package com.ixverix.android.sdk.oauth.interfaces

import org.json.JSONObject

interface OauthInterface {
    fun getId(): String?
    fun getSecret(): String?
    fun toJSONObject(): JSONObject
}
