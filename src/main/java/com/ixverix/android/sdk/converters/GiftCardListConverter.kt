/*
 * Converts a list of GiftCard values to and from JSON whose object holds the array under "data",
 * as a LoganSquare type converter. parse goes from Jackson text to an org.json object and gives
 * the "data" array to LoganSquare to build the cards. serialize writes the same wrapper, but takes
 * each card's text from toPayloadJson and writes a plain JSON null for a null list, which parse
 * maps back to null.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * This type converter is to manipulate the json input/output for the GiftCard object.
 */
class GiftCardListConverter : TypeConverter<List<GiftCard>> {

    override fun parse(jsonParser: JsonParser): List<GiftCard>? {
        // The whole current value is read off the parser; a JSON null prints as null and is
        // returned as null.
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json == "null") {
            return null
        }
        var data: JSONObject? = null
        try {
            data = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var dataList: MutableList<GiftCard>? = null
        if (data != null) {
            // Stays empty if the "data" field is missing or not an array, since getJSONArray then
            // throws and the catch keeps this list.
            dataList = ArrayList()
            try {
                val results = data.getJSONArray(Constants.LIST_TYPE_DATA)
                dataList = LoganSquare.parseList(results.toString(), GiftCard::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return dataList
    }

    @Throws(IOException::class)
    override fun serialize(objects: List<GiftCard>?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
        if (writeFieldNameForObject) {
            jsonGen.writeFieldName(fieldName)
        }
        // A null list is written as JSON null with no wrapper object, so nothing else is emitted
        // for this field.
        if (objects == null) {
            jsonGen.writeNull()
            return
        }
        jsonGen.writeStartObject()
        jsonGen.writeFieldName(Constants.LIST_TYPE_DATA)

        val stringBuilder = StringBuilder("")
        stringBuilder.append("[")
        for (acc in objects!!) {
            // The text from toPayloadJson goes into the raw array verbatim, so it has to be valid
            // JSON on its own.
            stringBuilder.append(acc.toPayloadJson())
            stringBuilder.append(",")
        }

        if (!objects.isEmpty()) {
            // Turns the trailing comma into the closing bracket: "[a,b," becomes "[a,b]"; an empty
            // list gives "[]".
            stringBuilder.replace(stringBuilder.length - 1, stringBuilder.length, "]")
        } else {
            stringBuilder.append("]")
        }
        jsonGen.writeRawValue(stringBuilder.toString())

        jsonGen.writeEndObject()
        jsonGen.flush()
    }
}
