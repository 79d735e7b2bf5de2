/*
 * Reads and writes a Shift4Clerk's single numericId over Jackson streams for LoganSquare;
 * Shift4Clerk.toJson relies on it through LoganSquare.serialize.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `Shift4Clerk$$JsonObjectMapper` : JsonMapper<Shift4Clerk>() {

    override fun parse(jp: JsonParser): Shift4Clerk? {
        // The no-argument constructor starts at numericId 1, so {} parses to a clerk with id 1.
        val instance = Shift4Clerk()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a field name, steps to its value and lets parseField act. skipChildren
        // then passes over any object or array left unread, so in {"numericId":7,"meta":{"a":1}}
        // only numericId is stored.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Shift4Clerk, fieldName: String, jp: JsonParser) {
        if ("numericId" == fieldName) {
            // A value Jackson cannot read as an int becomes 0.
            instance.numericId = jp.valueAsInt
        }
    }

    override fun serialize(
        `object`: Shift4Clerk,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        jgen.writeNumberField("numericId", `object`.numericId)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
