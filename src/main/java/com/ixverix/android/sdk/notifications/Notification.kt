/*
 * A notification setting: a type plus sms, email and push flags. The no-arg constructor is the one
 * the JSON mapper fills in, and the flags alone can be exported as a push-settings JSONObject.
 */
package com.ixverix.android.sdk.notifications

import com.ixverix.android.sdk.notifications.interfaces.NotificationInterface

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class Notification : NotificationInterface, Serializable {

    override var type: String? = null
    override var sms: Boolean = false
    override var email: Boolean = false
    override var push: Boolean = false

    constructor(type: String?, sms: Boolean, email: Boolean, push: Boolean) {
        this.type = type
        this.sms = sms
        this.email = email
        this.push = push
    }

    constructor() {}

    /**
     * Type is left out. For example, sms=true, email=false, push=true gives
     * {"sms":true,"email":false,"push":true}.
     */
    override fun toPushSettingsJSONObject(): JSONObject {
        val settings = JSONObject()
        try {
            settings.put("sms", sms)
            settings.put("email", email)
            settings.put("push", push)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return settings
    }
}
