/*
 * Converts Shift4Transaction objects to and from JSON through LoganSquare's streaming Jackson API.
 * parse checks that the stream sits on an object, then walks its fields and passes each name and
 * value to parseField. parseField fills the matching property and hands the nested amex and
 * purchaseCard objects to mappers shared in the companion. serialize writes the same field names
 * back and leaves out any property that is null.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name, so the name must stay as it is.
class `Shift4Transaction$$JsonObjectMapper` : JsonMapper<Shift4Transaction>() {

    /**
     * The nested mappers are looked up once, when this class is first loaded, and every parse and
     * serialize call reuses them.
     */
    companion object {
        private val amexMapper = LoganSquare.mapperFor(Shift4Amex::class.java)
        private val purchaseCardMapper = LoganSquare.mapperFor(Shift4PurchaseCard::class.java)
    }

    override fun parse(jsonParser: JsonParser): Shift4Transaction? {
        val `object` = Shift4Transaction()

        // A fresh parser has no current token yet, so it is advanced once. A parser handed over
        // mid-stream already sits on the value to read.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Any value other than an object, such as JSON null, yields null. skipChildren steps over
        // an array or object so the caller's stream stays aligned.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(`object`, fieldName, jsonParser)

            // After parseField the value may still be an unread object or array, as it is for an
            // unknown field name. skipChildren moves past it so the next loop step lands on a
            // field name. Nested mappers leave the parser on the closing brace, where this call
            // does nothing.
            jsonParser.skipChildren()
        }
        return `object`
    }

    /**
     * Field names not listed here are ignored. getValueAsString(null) gives null when the value is
     * not a scalar that converts to text.
     */
    override fun parseField(`object`: Shift4Transaction, fieldName: String?, jsonParser: JsonParser) {
        if ("amex" == fieldName) {
            `object`.amex = amexMapper.parse(jsonParser)
        } else if ("authSource" == fieldName) {
            `object`.authSource = jsonParser.getValueAsString(null)
        } else if ("authorizationCode" == fieldName) {
            `object`.authorizationCode = jsonParser.getValueAsString(null)
        } else if ("invoice" == fieldName) {
            `object`.invoice = jsonParser.getValueAsString(null)
        } else if ("notes" == fieldName) {
            `object`.notes = jsonParser.getValueAsString(null)
        } else if ("purchaseCard" == fieldName) {
            `object`.purchaseCard = purchaseCardMapper.parse(jsonParser)
        } else if ("responseCode" == fieldName) {
            `object`.responseCode = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: Shift4Transaction, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, so a caller can place them
        // inside an object it has opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.amex != null) {
            jsonGenerator.writeFieldName("amex")
            amexMapper.serialize(`object`.amex, jsonGenerator, true)
        }
        if (`object`.authSource != null) {
            jsonGenerator.writeStringField("authSource", `object`.authSource)
        }
        if (`object`.authorizationCode != null) {
            jsonGenerator.writeStringField("authorizationCode", `object`.authorizationCode)
        }
        if (`object`.invoice != null) {
            jsonGenerator.writeStringField("invoice", `object`.invoice)
        }
        if (`object`.notes != null) {
            jsonGenerator.writeStringField("notes", `object`.notes)
        }
        if (`object`.purchaseCard != null) {
            jsonGenerator.writeFieldName("purchaseCard")
            purchaseCardMapper.serialize(`object`.purchaseCard, jsonGenerator, true)
        }
        if (`object`.responseCode != null) {
            jsonGenerator.writeStringField("responseCode", `object`.responseCode)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
