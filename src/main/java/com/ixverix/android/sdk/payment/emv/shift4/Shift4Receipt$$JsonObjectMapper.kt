/*
 * Reads and writes Shift4Receipt, a flat object of three string fields, with Jackson streaming.
 * parse steps through one object's fields, and parseField stores the key, printName and printValue
 * values. serialize writes each field only when it is non-null.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * An [JsonMapper] for [Shift4Receipt].
 *
 * This class is responsible for transforming JSON to/from [Shift4Receipt] instances.
 */
class `Shift4Receipt$$JsonObjectMapper` : JsonMapper<Shift4Receipt>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Shift4Receipt? {
        val instance = Shift4Receipt()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object value such as a JSON null yields null instead of an empty receipt.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any object or array value under an unknown key; scalar values need no
            // skipping.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Shift4Receipt, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "key" -> instance.key = jp.getValueAsString(null)
            "printName" -> instance.printName = jp.getValueAsString(null)
            "printValue" -> instance.printValue = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Shift4Receipt, jgen: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) jgen.writeStartObject()
        if (`object`.key != null) {
            jgen.writeStringField("key", `object`.key)
        }
        if (`object`.printName != null) {
            jgen.writeStringField("printName", `object`.printName)
        }
        if (`object`.printValue != null) {
            jgen.writeStringField("printValue", `object`.printValue)
        }
        if (writeStartAndEndObject) jgen.writeEndObject()
    }
}
