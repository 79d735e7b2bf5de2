/*
 * Reads and writes Shift4Amount for LoganSquare over a streaming Jackson parser and generator.
 * parse starts from a default Shift4Amount, walks the fields of one JSON object and hands each
 * value to parseField, which sets the matching amount. serialize writes all five amounts,
 * including tip, surcharge and cashback at 0.0, which Shift4Amount.toJson would omit.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `Shift4Amount$$JsonObjectMapper` : JsonMapper<Shift4Amount>() {

    override fun parse(jp: JsonParser): Shift4Amount? {
        val instance = Shift4Amount()
        // A fresh parser has no current token yet, so one step reaches the opening brace.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object, such as an array or a number, is skipped and yields null
        // instead of an instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Passes over an object or array that parseField did not consume. For example,
            // "extra":[1,2] is skipped, so the next nextToken lands on a field name or END_OBJECT;
            // on scalar values this does nothing.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Shift4Amount, fieldName: String, jp: JsonParser) {
        // Unknown names fall through with no effect, and fields absent from the JSON keep 0.0.
        if ("cashback" == fieldName) {
            instance.cashback = jp.valueAsDouble
        } else if ("surcharge" == fieldName) {
            instance.surcharge = jp.valueAsDouble
        } else if ("tax" == fieldName) {
            instance.tax = jp.valueAsDouble
        } else if ("tip" == fieldName) {
            instance.tip = jp.valueAsDouble
        } else if ("total" == fieldName) {
            instance.total = jp.valueAsDouble
        }
    }

    override fun serialize(
        `object`: Shift4Amount,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        jgen.writeNumberField("cashback", `object`.cashback)
        jgen.writeNumberField("surcharge", `object`.surcharge)
        jgen.writeNumberField("tax", `object`.tax)
        jgen.writeNumberField("tip", `object`.tip)
        jgen.writeNumberField("total", `object`.total)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
