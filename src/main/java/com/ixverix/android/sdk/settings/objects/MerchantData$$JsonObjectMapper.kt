/*
 * Maps MerchantData to and from a JSON object with the string keys merchantName, merchantToken and
 * merchantType. parse returns null unless the parser is on an object or can advance to one. It
 * fills each recognized key through parseField and skips the value of every other key. serialize
 * writes only the non-null properties.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// Name is looked up by LoganSquare at runtime
class `MerchantData$$JsonObjectMapper` : JsonMapper<MerchantData>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): MerchantData? {
        val instance = MerchantData()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves past an object or array value the handler did not read, so an extra nested key
            // cannot throw the field loop off.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: MerchantData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("merchantName" == fieldName) {
            // A numeric value comes back as its text; for example, 7 becomes "7".
            instance.merchantName = jsonParser.getValueAsString(null)
        } else if ("merchantToken" == fieldName) {
            instance.merchantToken = jsonParser.getValueAsString(null)
        } else if ("merchantType" == fieldName) {
            instance.merchantType = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: MerchantData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these three keys inside an object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.merchantName != null) {
            jsonGenerator.writeStringField("merchantName", `object`.merchantName)
        }
        if (`object`.merchantToken != null) {
            jsonGenerator.writeStringField("merchantToken", `object`.merchantToken)
        }
        if (`object`.merchantType != null) {
            jsonGenerator.writeStringField("merchantType", `object`.merchantType)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
