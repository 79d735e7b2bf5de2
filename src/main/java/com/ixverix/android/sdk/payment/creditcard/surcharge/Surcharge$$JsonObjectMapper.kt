/*
 * Maps a Surcharge to and from a flat JSON object with three numeric fields. parse reads each
 * field name, moves to the value, hands it to parseField, then skips anything parseField left
 * unread. serialize writes all three fields.
 */
package com.ixverix.android.sdk.payment.creditcard.surcharge

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Named for LoganSquare, which finds mappers by class name.
class `Surcharge$$JsonObjectMapper` : JsonMapper<Surcharge>() {
    override fun parse(jsonParser: JsonParser): Surcharge? {
        val `object` = Surcharge()

        // A fresh parser has no current token yet, so it must advance once before the object-start
        // check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Input that is not an object, such as a JSON null or number, is skipped and yields null
        // rather than a Surcharge.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(`object`, fieldName, jsonParser)
            // Skips nested objects or arrays under unknown fields, so the loop resumes at the next
            // field name.
            jsonParser.skipChildren()
        }

        return `object`
    }

    override fun serialize(surcharge: Surcharge, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        jsonGenerator.writeNumberField("flatAmount", surcharge.flatAmount)
        jsonGenerator.writeNumberField("maximumAmount", surcharge.maximumAmount)
        jsonGenerator.writeNumberField("percentAmount", surcharge.percentAmount)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Unknown field names are ignored, and their amounts keep the default of 0.0.
     */
    override fun parseField(instance: Surcharge, fieldName: String, jsonParser: JsonParser) {
        if ("flatAmount" == fieldName) {
            instance.flatAmount = jsonParser.valueAsDouble
        } else if ("maximumAmount" == fieldName) {
            instance.maximumAmount = jsonParser.valueAsDouble
        } else if ("percentAmount" == fieldName) {
            instance.percentAmount = jsonParser.valueAsDouble
        }
    }
}
