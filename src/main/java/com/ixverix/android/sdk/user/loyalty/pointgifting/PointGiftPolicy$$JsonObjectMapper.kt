/*
 * Maps PointGiftPolicy to and from JSON for LoganSquare through Jackson's streaming API. parse
 * walks one JSON object and passes each field to parseField, which sets only the three known keys.
 * serialize writes those same three keys back.
 */
package com.ixverix.android.sdk.user.loyalty.pointgifting

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// Class name is looked up by LoganSquare at runtime
class `PointGiftPolicy$$JsonObjectMapper` : JsonMapper<PointGiftPolicy>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PointGiftPolicy? {
        val `object` = PointGiftPolicy()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null or an array, is skipped and yields null
        // rather than a policy.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            // Skips a nested object or array value so the loop resumes at the next field name,
            // which means unknown keys are ignored.
            jsonParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: PointGiftPolicy, fieldName: String?, jsonParser: JsonParser) {
        if ("isActive" == fieldName) {
            `object`.active = jsonParser.valueAsBoolean
        } else if ("maxPointsPerGift" == fieldName) {
            `object`.maxPointsPerGift = jsonParser.valueAsInt
        } else if ("minPointsPerGift" == fieldName) {
            `object`.minPointsPerGift = jsonParser.valueAsInt
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: PointGiftPolicy, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When false, the caller has already opened the enclosing object and closes it afterwards.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeBooleanField("isActive", `object`.active)
        jsonGenerator.writeNumberField("maxPointsPerGift", `object`.maxPointsPerGift)
        jsonGenerator.writeNumberField("minPointsPerGift", `object`.minPointsPerGift)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
