/*
 * Maps a JSON array of integers to a nullable list of their decimal strings and back, for
 * LoganSquare. parse reads the value as a tree and converts each element, and serialize joins the
 * strings between brackets and writes them raw.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONArray
import org.json.JSONException

class PriceOverrideListConverter : TypeConverter<List<String>?> {

    override fun parse(jsonParser: JsonParser): List<String>? {
        val jsonNodeString = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        // Only a JSON null gives a null list; [] gives an empty one.
        if(jsonNodeString == "null") {
            return null
        }

        var jsonArray: JSONArray? = null
        try {
            jsonArray = JSONArray(jsonNodeString)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var list: MutableList<String>? = null
        if (jsonArray != null) {
            list = ArrayList()
            try {
                for (i in 0 until jsonArray.length()) {
                    // Each element must be an Int. A quoted number or a decimal throws
                    // ClassCastException, which ends the loop and keeps the earlier items, so
                    // [3,"4",5] yields ["3"].
                    val data = jsonArray.get(i) as Int
                    list.add(data.toString())
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
        return list
    }

    override fun serialize(
        items: List<String>?,
        fieldName: String,
        writeFieldNameForObject: Boolean,
        jsonGenerator: JsonGenerator
    ) {
        if (writeFieldNameForObject) {
            jsonGenerator.writeFieldName(fieldName)
        }

        val jsonArray = StringBuilder("")
        jsonArray.append("[")

        if (items != null) {
            for (data in items) {
                // Strings go in without quotes or escaping, so each must already be a valid JSON
                // value: ["3","5"] is written as [3,5], which parse reads back as ["3","5"].
                jsonArray.append(data)
                jsonArray.append(",")
            }
            if (items.isNotEmpty()) {
                jsonArray.replace(jsonArray.length - 1, jsonArray.length, "]")
            } else {
                jsonArray.append("]")
            }
        } else {
            jsonArray.append("]")
        }

        jsonGenerator.writeRawValue(jsonArray.toString())
        jsonGenerator.flush()
    }
}
