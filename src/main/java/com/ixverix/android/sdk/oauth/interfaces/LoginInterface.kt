/*
 * Credential contract with a nullable user name and password, plus JSON builders; only the
 * external builder may return null.
 */
package com.ixverix.android.sdk.oauth.interfaces

import org.json.JSONObject

interface LoginInterface {
    fun getUserName(): String?
    fun getPassword(): String?
    fun toJSONObject(accessToken: String?): JSONObject
    fun toExternalJSONObject(accessToken: String?): JSONObject?
    fun toSsoJSONObject(accessToken: String?): JSONObject
}
