/*
 * Lets LoganSquare read and write a nullable PriceOverride list. parse turns the JSON value into
 * text, rebuilds it as an org.json array and parses each element with LoganSquare. serialize
 * builds the array text from each item's toJsonObject() and writes it raw.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.cart.menu.PriceOverride
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONArray
import org.json.JSONException

class PriceOverrideConverter : TypeConverter<List<PriceOverride>?> {

    override fun parse(jsonParser: JsonParser): List<PriceOverride>? {
        // The text is the literal null only for a JSON null, which maps to a null list.
        val jsonNodeString = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if(jsonNodeString == "null") {
            return null
        }

        var jsonArray: JSONArray? = null
        // If the text is not an array, the exception is printed, jsonArray stays null and the
        // method returns null.
        try {
            jsonArray = JSONArray(jsonNodeString)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var list: MutableList<PriceOverride>? = null
        if (jsonArray != null) {
            list = ArrayList()
            // A non-object element ends the loop early, and the items parsed before it are kept.
            try {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val data = LoganSquare.parse(jsonObject.toString(), PriceOverride::class.java)
                    list.add(data)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return list
    }

    override fun serialize(
        items: List<PriceOverride>?,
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
                jsonArray.append(data.toJsonObject())
                jsonArray.append(",")
            }
            if (items.isNotEmpty()) {
                // Every item is followed by a comma, so the last comma becomes the bracket: items
                // A and B give [A,B, and then [A,B]. A null list also gives [] rather than null.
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
