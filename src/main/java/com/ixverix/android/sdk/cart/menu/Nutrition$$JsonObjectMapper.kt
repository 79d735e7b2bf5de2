/*
 * Converts Nutrition objects to and from JSON for LoganSquare, working on Jackson's streaming
 * parser and generator. parse requires the input to be an object and passes each key's value to
 * parseField, which reads only "calories". Every other key's value is skipped whole. serialize
 * writes calories only when it is not null, so an object without calories comes out as an empty
 * JSON object.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Nutrition$$JsonObjectMapper` : JsonMapper<Nutrition>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Nutrition? {
        val instance = Nutrition()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value, JSON null included, is skipped and gives null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps past nested values under keys that parseField ignores, so the loop resumes at
            // the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Nutrition, fieldName: String?, jsonParser: JsonParser) {
        if ("calories" == fieldName) {
            // Number or boolean values are turned into text, so calories 250 is stored as "250".
            instance.calories = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Nutrition, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.calories != null) {
            jsonGenerator.writeStringField("calories", instance.calories)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
