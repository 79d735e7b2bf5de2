/*
 * Holds the current and new password for a password change and turns them into the request body.
 * The setters allow either value to change before toJSONObject is called.
 */
package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.user.interfaces.UpdatePasswordInterface
import org.json.JSONException
import org.json.JSONObject

class UpdatePassword(private var currentPassword: String, private var newPassword: String) : UpdatePasswordInterface {

    override fun getCurrentPassword(): String {
        return currentPassword
    }

    override fun getNewPassword(): String {
        return newPassword
    }

    fun setCurrentPassword(currentPassword: String) {
        this.currentPassword = currentPassword
    }

    fun setNewPassword(newPassword: String) {
        this.newPassword = newPassword
    }

    /**
     * Sends the current password under the key oldPassword. A JSONException is printed and the
     * partial object is returned.
     */
    override fun toJSONObject(): JSONObject {

        val jsonRequest = JSONObject()
        try {
            jsonRequest.put("oldPassword", currentPassword)
            jsonRequest.put("newPassword", newPassword)

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        return jsonRequest
    }
}
