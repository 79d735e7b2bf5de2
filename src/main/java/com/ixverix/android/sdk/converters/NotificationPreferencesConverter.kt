/*
 * Reads a list of NotificationPreferences from JSON in which an object's "data" field holds the
 * array, as a LoganSquare type converter. parse goes from Jackson text to an org.json object and
 * lets LoganSquare build the items from the "data" array.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.user.NotificationPreferences
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * This type converter is to manipulate the json input/output for the NotificationPreferences object.
 */
class NotificationPreferencesConverter : TypeConverter<List<NotificationPreferences>> {

    override fun parse(jsonParser: JsonParser): List<NotificationPreferences>? {
        // A JSON null read from the parser prints as null and is returned as null.
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json == "null") {
            return null
        }
        var data: JSONObject? = null
        try {
            // Input that is not an object throws here and leaves data null, so the result is null.
            data = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var dataList: MutableList<NotificationPreferences>? = null
        if (data != null) {
            // Stays empty when "data" is missing or not an array, because getJSONArray throws and
            // the catch keeps this list.
            dataList = ArrayList()
            try {
                val results = data.getJSONArray(Constants.LIST_TYPE_DATA)
                dataList = LoganSquare.parseList(results.toString(), NotificationPreferences::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return dataList
    }

    @Throws(IOException::class)
    override fun serialize(objects: List<NotificationPreferences>?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
    }
}
