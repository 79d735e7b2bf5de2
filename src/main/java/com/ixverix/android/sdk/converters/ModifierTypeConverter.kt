/*
 * Converts a list of Modifier values to and from a bare JSON array, with no enclosing object, as a
 * LoganSquare type converter. parse turns the value into an org.json array and lets LoganSquare
 * build one Modifier per element. serialize strings together each modifier's toJsonObject text
 * into an array written raw, which matches the shape that parse reads.
 */
package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.cart.menu.Modifier
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

/**
 * This type converter is to manipulate the json input/output for the Modifier object.
 */
class ModifierTypeConverter : TypeConverter<List<Modifier>> {

    override fun parse(jsonParser: JsonParser): List<Modifier>? {
        // The parser's current value is read whole; a JSON null prints as null and yields a null
        // list.
        val json = ObjectMapper().readTree<JsonNode>(jsonParser).toString()
        if (json == "null") {
            return null
        }
        var data: JSONArray? = null
        try {
            // A value that is not a JSON array throws here, leaving data null and the result null.
            data = JSONArray(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var dataList: MutableList<Modifier>? = null
        if (data != null) {
            dataList = ArrayList()
            try {
                for (i in 0 until data.length()) {
                    // If an element is not an object, getJSONObject throws and the catch ends the
                    // loop; modifiers already added are kept, so [{…},"x"] returns one modifier.
                    val jsonObject = data.getJSONObject(i)
                    val `object` = LoganSquare.parse(jsonObject.toString(), Modifier::class.java)
                    dataList.add(`object`)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return dataList
    }

    @Throws(IOException::class)
    override fun serialize(objects: List<Modifier>?, fieldName: String, writeFieldNameForObject: Boolean, jsonGen: JsonGenerator) {
        if (writeFieldNameForObject) {
            jsonGen.writeFieldName(fieldName)
        }

        val stringBuilder = StringBuilder("")
        stringBuilder.append("[")
        if (objects != null) {
            for (acc in objects) {
                // The text from toJsonObject goes into the array verbatim through writeRawValue,
                // so it has to be valid JSON.
                stringBuilder.append(acc.toJsonObject())
                stringBuilder.append(",")
            }

            if (!objects.isEmpty()) {
                // The trailing comma becomes the closing bracket: one modifier gives "[a," and
                // then "[a]". An empty list or a null list writes "[]".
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
