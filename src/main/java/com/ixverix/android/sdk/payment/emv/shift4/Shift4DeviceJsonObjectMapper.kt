/*
 * Reads and writes Shift4Device for LoganSquare over Jackson streams, and Shift4Device.toJson uses
 * it. parse walks one JSON object and lets parseField set the three prompt strings and the
 * terminal id. serialize writes each prompt only when it is non-null, so a device with no prompts
 * set serializes to just {"terminalId":...}.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `Shift4Device$$JsonObjectMapper` : JsonMapper<Shift4Device>() {

    override fun parse(jp: JsonParser): Shift4Device? {
        val instance = Shift4Device()
        // A fresh parser has no current token, so one step reaches the opening brace.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Non-object input is skipped, and null is returned.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any unread object or array value so the loop resumes at the next field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Shift4Device, fieldName: String, jp: JsonParser) {
        if ("promptCardSecurityCode" == fieldName) {
            // A null or non-scalar value leaves the prompt null.
            instance.promptCardSecurityCode = jp.getValueAsString(null)
        } else if ("promptPostalCode" == fieldName) {
            instance.promptPostalCode = jp.getValueAsString(null)
        } else if ("promptStreetNumber" == fieldName) {
            instance.promptStreetNumber = jp.getValueAsString(null)
        } else if ("terminalId" == fieldName) {
            // The fallback is the current value, "" from the no-argument constructor, so a JSON
            // null keeps terminalId empty rather than null.
            instance.terminalId = jp.getValueAsString(instance.terminalId)
        }
    }

    override fun serialize(
        `object`: Shift4Device,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.promptCardSecurityCode != null) {
            jgen.writeStringField("promptCardSecurityCode", `object`.promptCardSecurityCode)
        }
        if (`object`.promptPostalCode != null) {
            jgen.writeStringField("promptPostalCode", `object`.promptPostalCode)
        }
        if (`object`.promptStreetNumber != null) {
            jgen.writeStringField("promptStreetNumber", `object`.promptStreetNumber)
        }
        if (`object`.terminalId != null) {
            jgen.writeStringField("terminalId", `object`.terminalId)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
