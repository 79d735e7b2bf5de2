/*
 * Reads and writes PointsDisplayOptions as a JSON object of three integer fields through a
 * LoganSquare JsonMapper. It follows the same token walk as the other loyalty mappers: parse
 * verifies an opening object, loops key by key into parseField, and skips any nested value left
 * unread.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `PointsDisplayOptions$$JsonObjectMapper` : JsonMapper<PointsDisplayOptions>() {
    
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PointsDisplayOptions? {
        val instance = PointsDisplayOptions()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            // Input that is not an object is skipped and returns null.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }
    
    @Throws(IOException::class)
    override fun parseField(instance: PointsDisplayOptions, fieldName: String?, jsonParser: JsonParser) {
        if ("generalMaxDecimalDigits" == fieldName) {
            // getValueAsInt also converts numeric strings, so "2" and 2 both give 2; null or
            // non-numeric text gives 0.
            instance.generalMaxDecimalDigits = jsonParser.getValueAsInt()
        } else if ("guestSupportMaxDecimalDigits" == fieldName) {
            instance.guestSupportMaxDecimalDigits = jsonParser.getValueAsInt()
        } else if ("transactionMaxDecimalDigits" == fieldName) {
            instance.transactionMaxDecimalDigits = jsonParser.getValueAsInt()
        }
    }
    
    @Throws(IOException::class)
    override fun serialize(
        `object`: PointsDisplayOptions,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // All three counts are always written. A default of 0 goes out as 0, and after parsing it
        // cannot be told apart from a key that was missing.
        jsonGenerator.writeNumberField("generalMaxDecimalDigits",
            `object`.generalMaxDecimalDigits
        )
        jsonGenerator.writeNumberField("guestSupportMaxDecimalDigits",
            `object`.guestSupportMaxDecimalDigits
        )
        jsonGenerator.writeNumberField("transactionMaxDecimalDigits",
            `object`.transactionMaxDecimalDigits
        )
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
