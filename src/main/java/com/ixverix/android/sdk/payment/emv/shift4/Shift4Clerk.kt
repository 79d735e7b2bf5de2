/*
 * Holds a clerk's numeric id and converts it to org.json through this class's LoganSquare mapper,
 * returning null if either step throws.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class Shift4Clerk {

    var numericId: Int = 0

    constructor() : super() {
        // The mapper's parse also uses this constructor, so JSON without numericId yields id 1.
        numericId = 1
    }

    constructor(numericId: Int) : super() {
        this.numericId = numericId
    }

    fun toJson(): JSONObject? {
        try {
            return JSONObject(LoganSquare.serialize(this))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
