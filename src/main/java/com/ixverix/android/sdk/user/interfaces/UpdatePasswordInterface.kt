package com.ixverix.android.sdk.user.interfaces

import org.json.JSONObject

/**
 * toJSONObject is nullable, so callers must handle a null payload.
 */
interface UpdatePasswordInterface {
    fun getNewPassword(): String
    fun getCurrentPassword(): String

    /**
     * Get a [JSONObject] instance representing the data needed to do a password update
     */
    fun toJSONObject(): JSONObject?
}
