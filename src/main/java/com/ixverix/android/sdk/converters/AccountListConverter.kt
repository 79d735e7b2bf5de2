/*
 * Converts a list of Account values to and from JSON shaped as an object whose "data" field holds
 * the array, for use as a LoganSquare type converter. parse reads the whole value through Jackson
 * into text, rebuilds it as an org.json object, takes out the "data" array and hands it to
 * LoganSquare to build the accounts. serialize writes the same wrapper shape, so its output can be
 * read back by parse.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.user.Account
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * This type converter is to manipulate the json input/output for the Account object.
 */
class AccountListConverter : TypeConverter<List<Account>> {

    override fun parse(jsonParser: JsonParser): List<Account>? {
        // readTree consumes the parser's current value, nested content included, and turning it
        // back into text lets org.json work on it; a JSON null comes back as the text null.
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json == "null") {  // Change references of the word null to... null
            return null
        }
        var data: JSONObject? = null
        try {
            // A value that is not a JSON object, such as a bare array, fails here and leaves data
            // null, so the method returns null.
            data = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var dataList: MutableList<Account>? = null
        if (data != null) {
            // Starts empty so that a wrapper whose "data" field is missing or not an array gives
            // an empty list instead of null, because getJSONArray throws and the catch leaves this
            // list in place.
            dataList = ArrayList()
            try {
                val results = data.getJSONArray(Constants.LIST_TYPE_DATA)
                dataList = LoganSquare.parseList(results.toString(), Account::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return dataList
    }

    /**
     * The array is built as text and written raw, so each element's LoganSquare output goes in
     * unescaped; when writeFieldNameForObject is set, the field name has to come before the object
     * opens.
     */
    @Throws(IOException::class)
    override fun serialize(objects: List<Account>?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
        if (writeFieldNameForObject) {
            jsonGen.writeFieldName(fieldName)
        }
        jsonGen.writeStartObject()
        jsonGen.writeFieldName(Constants.LIST_TYPE_DATA)

        val stringBuilder = StringBuilder("")
        stringBuilder.append("[")
        if (objects != null) {
            for (acc in objects) {
                stringBuilder.append(LoganSquare.serialize(acc))
                stringBuilder.append(",")
            }

            if (!objects.isEmpty()) {
                // Swaps the trailing comma for the closing bracket: two accounts give "[a,b," and
                // then "[a,b]". An empty list and a null list both end up as "[]".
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
