/*
 * Lets LoganSquare read and write a nullable UpsellItem list by passing through org.json. The
 * incoming value is rendered as text and split into array elements, and each element is parsed
 * with LoganSquare. On output, the items' toJsonObject() strings are joined into one array and
 * written raw.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.cart.order.UpsellItem
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONArray
import org.json.JSONException

class UpsellItemListConverter : TypeConverter<List<UpsellItem>?> {

    override fun parse(jsonParser: JsonParser): List<UpsellItem>? {
        // Rendering the tree back to text lets org.json rebuild it; a JSON null renders as null
        // and gives a null list.
        val jsonNodeString = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if(jsonNodeString == "null") {
            return null
        }

        var jsonArray: JSONArray? = null
        try {
            jsonArray = JSONArray(jsonNodeString)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var list: MutableList<UpsellItem>? = null
        // jsonArray is null only when the text was not an array, and then the method returns null
        // instead of an empty list.
        if (jsonArray != null) {
            list = ArrayList()
            try {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val data = LoganSquare.parse(jsonObject.toString(), UpsellItem::class.java)
                    list.add(data)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return list
    }

    override fun serialize(
        items: List<UpsellItem>?,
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
                // writeRawValue below adds no quoting or checking, so each toJsonObject() result
                // must already be complete JSON.
                jsonArray.append(data.toJsonObject())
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
