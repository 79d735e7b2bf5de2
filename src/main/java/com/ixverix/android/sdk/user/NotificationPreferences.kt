/*
 * Holds a user's sms, email and push notification choices plus marketing consent, with value
 * equality over all five fields and a LoganSquare-based conversion to an org.json object.
 */
package com.ixverix.android.sdk.user

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class NotificationPreferences {
    var sms: Boolean = false
    var email: Boolean = false

    var push: Boolean = false

    var marketingOptIn: Boolean = false

    var marketingOptOutDate: Date? = null

    /**
     * Combines the fields in order with multiplier 31, using 0 for a null date; when sms and email
     * are both false, the first two steps give 31 * 1237 + 1237 = 39584.
     */
    override fun hashCode(): Int {
        var result = sms.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + push.hashCode()
        result = 31 * result + marketingOptIn.hashCode()
        result = 31 * result + if (marketingOptOutDate != null) marketingOptOutDate!!.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is NotificationPreferences) {
            return sms == other.sms && email == other.email && push == other.push
                    && marketingOptIn == other.marketingOptIn && marketingOptOutDate == other.marketingOptOutDate
        }
        return false
    }

    /**
     * Returns null instead of throwing when serialization fails or the produced string cannot be
     * parsed.
     */
    fun toJson(): JSONObject? {
        try {
            val json = LoganSquare.serialize(this)
            return JSONObject(json)
        } catch (e: IOException) {
            return null
        } catch (e: JSONException) {
            return null
        }

    }
}
