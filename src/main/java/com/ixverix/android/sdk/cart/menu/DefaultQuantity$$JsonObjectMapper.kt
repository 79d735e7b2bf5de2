/*
 * LoganSquare mapper that reads and writes DefaultQuantity with Jackson's streaming parser and
 * generator. parse returns null when the current value is not an object. Otherwise it walks each
 * name/value pair, and parseField sets "quantity" or "defaultQuantityKey" as integers while
 * unknown keys are ignored. serialize writes the same two keys, and adds the braces only when
 * writeStartAndEnd is set, so it can also write into an object that is already open.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare resolves mappers by this class name
class `DefaultQuantity$$JsonObjectMapper`: JsonMapper<DefaultQuantity>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DefaultQuantity? {
        val instance: DefaultQuantity = DefaultQuantity()
        // A parser that has not started yet is moved to its first token, so parse works both at
        // the top level and when nested.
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
            // This skips the whole value if it is an object or array, so the next nextToken lands
            // on the following field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DefaultQuantity, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            Constants.QUANTITY -> instance.defaultQuantity = jsonParser.valueAsInt
            "defaultQuantityKey" -> instance.defaultQuantityKey = jsonParser.valueAsInt
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: DefaultQuantity,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        jsonGenerator.writeNumberField("quantity", `object`.defaultQuantity)
        jsonGenerator.writeNumberField("defaultQuantityKey", `object`.defaultQuantityKey)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
