/*
 * Converts a list of Offer values to and from a bare JSON array, as a LoganSquare type converter
 * whose type accepts lists of Offer subtypes. parse rebuilds the value as an org.json array and
 * has LoganSquare parse the whole array as Offer, in one call. serialize joins each offer's
 * toJSONObject text into an array and writes it raw.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.cart.offer.Offer
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

/**
 * This type converter is to manipulate the json input/output for the Offer object.
 */
class OfferListConverter : TypeConverter<List<out Offer>> {

    override fun parse(jsonParser: JsonParser): List<Offer>? {
        // The whole current value is read from the parser; a JSON null prints as null and gives a
        // null list.
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json == "null") {  // Change references of the word null to... null
            return null
        }

        var data: JSONArray? = null
        try {
            // Input that is not a JSON array throws here, leaving data null, and the method
            // returns null.
            data = JSONArray(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var dataList: MutableList<Offer>? = null
        if (data != null) {
            dataList = LoganSquare.parseList(data.toString(), Offer::class.java)
            // A null result from parseList is replaced by an empty list, so a valid array never
            // gives null.
            if (dataList == null) {
                dataList = ArrayList()
            }
        }
        return dataList
    }

    @Throws(IOException::class)
    override fun serialize(objects: List<out Offer>?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
        if (writeFieldNameForObject) {
            jsonGen.writeFieldName(fieldName)
        }
        val stringBuilder = StringBuilder("")
        stringBuilder.append("[")
        if (objects != null) {
            for (`object` in objects) {
                stringBuilder.append(`object`.toJSONObject())
                stringBuilder.append(",")
            }

            if (!objects.isEmpty()) {
                // Replaces the final comma with "]": two offers give "[a,b," and then "[a,b]". An
                // empty list or a null list writes "[]".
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
