/*
 * Converts a list of Address values to and from JSON in which an object's "data" field holds the
 * array, and is plugged into LoganSquare as a type converter. parse passes the value from Jackson
 * text to an org.json object, takes out the "data" array, and lets LoganSquare map its elements to
 * Address. serialize writes the same wrapper around a hand-built array, so what it writes parses
 * back to the same shape.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.user.Address
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * This type converter is to manipulate the json input/output for the Address object.
 */
class AddressListConverter : TypeConverter<List<Address>> {

    override fun parse(jsonParser: JsonParser): List<Address>? {
        // Reading the tree consumes the whole current value from the parser; a JSON null turns
        // into the text null, which the next check catches.
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json == "null") {  // Change references of the word null to... null
            return null
        }
        var data: JSONObject? = null
        try {
            // Input that is not an object throws here; data stays null and parse returns null.
            data = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var dataList: MutableList<Address>? = null
        if (data != null) {
            // If "data" is absent or not an array, getJSONArray throws and the caught error leaves
            // this empty list as the result.
            dataList = ArrayList()
            try {
                val results = data.getJSONArray(Constants.LIST_TYPE_DATA)
                dataList = LoganSquare.parseList(results.toString(), Address::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return dataList
    }

    /**
     * Writes {"data":[...]} with the array text inserted verbatim by writeRawValue, so each
     * element must already be valid JSON, which LoganSquare.serialize supplies.
     */
    @Throws(IOException::class)
    override fun serialize(objects: List<Address>?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
        if (writeFieldNameForObject) {
            jsonGen.writeFieldName(fieldName)
        }
        jsonGen.writeStartObject()
        jsonGen.writeFieldName(Constants.LIST_TYPE_DATA)

        val stringBuilder = StringBuilder("")
        stringBuilder.append("[")
        if (objects != null) {
            for (`object` in objects) {
                stringBuilder.append(LoganSquare.serialize(`object`))
                stringBuilder.append(",")
            }

            if (!objects.isEmpty()) {
                // Replaces the last comma with the closing bracket: one address gives "[a," and
                // then "[a]". An empty or null list becomes "[]".
                stringBuilder.replace(stringBuilder.length - 1, stringBuilder.length, "]")
            } else {
                stringBuilder.append("]")
            }
        } else {
            stringBuilder.append("]")
        }
        jsonGen.writeRawValue(stringBuilder.toString())

        jsonGen.writeEndObject()
        jsonGen.flush()
    }
}
