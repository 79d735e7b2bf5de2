/*
 * Holds a client id and secret and serializes them as {"token": id, "secret": secret} through
 * OauthInterface; both values can be changed through the setters.
 */
package com.ixverix.android.sdk.oauth

import com.ixverix.android.sdk.oauth.interfaces.OauthInterface

import org.json.JSONException
import org.json.JSONObject

class Oauth(private var id: String, private var secret: String) : OauthInterface {

    override fun getId(): String {
        return id
    }

    override fun getSecret(): String {
        return secret
    }

    fun setId(id: String) {
        this.id = id
    }

    fun setSecret(secret: String) {
        this.secret = secret
    }

    /**
     * A JSONException is only logged, so callers always get an object back.
     */
    override fun toJSONObject(): JSONObject {
        val data = JSONObject()
        try {
            data.put(Constants.TOKEN, getId())
            data.put(Constants.SECRET, getSecret())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return data
    }
}
