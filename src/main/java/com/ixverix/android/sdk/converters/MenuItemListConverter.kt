/*
 * Converts a list of MenuItem values to and from a bare JSON array, with no wrapper object, as a
 * LoganSquare type converter. parse rebuilds the value as an org.json array and parses each
 * element as a MenuItem through LoganSquare. serialize joins each item's toJSONObject text into an
 * array and writes it raw, so both directions use the same bare-array shape.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

/**
 * This type converter is to manipulate the json input/output for the MenuItem object.
 */
class MenuItemListConverter : TypeConverter<List<MenuItem>> {

    override fun parse(jsonParser: JsonParser): List<MenuItem>? {
        // The whole current value is consumed from the parser; a JSON null prints as null and
        // gives a null list.
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json == "null") {
            return null
        }
        var data: JSONArray? = null
        try {
            // Anything other than a JSON array, such as an object, throws here; data stays null
            // and the method returns null.
            data = JSONArray(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var dataList: MutableList<MenuItem>? = null
        if (data != null) {
            dataList = ArrayList()
            try {
                for (i in 0 until data.length()) {
                    // getJSONObject throws on an element that is not an object; the catch stops
                    // the loop, so items parsed before it stay in the returned list. For example,
                    // [{…},5] gives a list of one.
                    val jsonObject = data.getJSONObject(i)
                    val `object` = LoganSquare.parse(jsonObject.toString(), MenuItem::class.java)
                    dataList.add(`object`)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return dataList
    }

    @Throws(IOException::class)
    override fun serialize(objects: List<MenuItem>?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
        if (writeFieldNameForObject) {
            jsonGen.writeFieldName(fieldName)
        }

        // No wrapper object is opened, unlike the "data" converters; the array text is the field's
        // whole value.
        val stringBuilder = StringBuilder("")
        stringBuilder.append("[")
        if (objects != null) {
            for (acc in objects) {
                stringBuilder.append(acc.toJSONObject())
                stringBuilder.append(",")
            }

            if (!objects.isEmpty()) {
                // Replaces the trailing comma with "]": "[a,b," becomes "[a,b]". An empty or null
                // list gives "[]".
                stringBuilder.replace(stringBuilder.length - 1, stringBuilder.length, "]")
            } else {
                stringBuilder.append("]")
            }
        } else {
            stringBuilder.append("]")
        }
        jsonGen.writeRawValue(stringBuilder.toString())

        jsonGen.flush()
    }
}
