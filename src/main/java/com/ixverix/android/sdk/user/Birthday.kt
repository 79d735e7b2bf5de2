package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.user.interfaces.BirthdayInterface
import java.io.Serializable
import org.json.JSONObject
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class Birthday() : BirthdayInterface, Serializable {
    constructor(month: Int, day: Int) : this() {
        this.month = month
        this.day = day
    }

    override var day: Int = 0
    override var month: Int = 0
    override var year: Int = 0

    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("day", day)
        json.put("month", month)
        json.put("year", year)
        return json
    }
}
