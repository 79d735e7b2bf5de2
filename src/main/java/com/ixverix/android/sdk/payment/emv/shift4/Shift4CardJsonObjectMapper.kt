/*
 * Reads and writes Shift4Card for LoganSquare over Jackson streams. parse uses the same token walk
 * as this package's other mappers. parseField hands balance, securityCode and token to the nested
 * mappers held in the companion object, and those mappers consume the whole nested object
 * themselves. serialize writes scalar fields directly. For each non-null nested object it writes
 * the field name and then lets the nested mapper emit a complete object.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `Shift4Card$$JsonObjectMapper` : JsonMapper<Shift4Card>() {

    override fun parse(jp: JsonParser): Shift4Card? {
        val instance = Shift4Card()
        // A fresh parser has no current token, so one step reaches the opening brace.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object value such as a string or an array is skipped, and null is returned.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After a nested mapper returns, the parser sits on that object's END_OBJECT, so this
            // skip does nothing. It matters for unknown fields whose value is an object or an
            // array.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Shift4Card, fieldName: String, jp: JsonParser) {
        if ("balance" == fieldName) {
            instance.balance = balanceMapper.parse(jp)
        } else if ("entryMode" == fieldName) {
            // A JSON null or a non-scalar value gives null here.
            instance.entryMode = jp.getValueAsString(null)
        } else if ("expirationDate" == fieldName) {
            // Jackson returns 0 when it cannot read the value as an int.
            instance.expirationDate = jp.valueAsInt
        } else if ("levelResult" == fieldName) {
            instance.levelResult = jp.getValueAsString(null)
        } else if ("number" == fieldName) {
            instance.number = jp.getValueAsString(null)
        } else if ("present" == fieldName) {
            // The current value is the fallback, so a JSON null keeps "Y" instead of clearing the
            // field; type does the same with "".
            instance.present = jp.getValueAsString(instance.present)
        } else if ("securityCode" == fieldName) {
            instance.securityCode = securityCodeMapper.parse(jp)
        } else if ("token" == fieldName) {
            instance.token = tokenMapper.parse(jp)
        } else if ("type" == fieldName) {
            instance.type = jp.getValueAsString(instance.type)
        }
    }

    override fun serialize(`object`: Shift4Card, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.balance != null) {
            jgen.writeFieldName("balance")
            // Passing true makes the nested mapper write its own braces, giving "balance":{...}.
            balanceMapper.serialize(`object`.balance, jgen, true)
        }
        if (`object`.entryMode != null) {
            jgen.writeStringField("entryMode", `object`.entryMode)
        }
        // The date is written even when it is 0, whereas Shift4Card.toJson leaves a zero date out.
        jgen.writeNumberField("expirationDate", `object`.expirationDate)
        if (`object`.levelResult != null) {
            jgen.writeStringField("levelResult", `object`.levelResult)
        }
        if (`object`.number != null) {
            jgen.writeStringField("number", `object`.number)
        }
        if (`object`.present != null) {
            jgen.writeStringField("present", `object`.present)
        }
        if (`object`.securityCode != null) {
            jgen.writeFieldName("securityCode")
            securityCodeMapper.serialize(`object`.securityCode, jgen, true)
        }
        if (`object`.token != null) {
            jgen.writeFieldName("token")
            tokenMapper.serialize(`object`.token, jgen, true)
        }
        if (`object`.type != null) {
            jgen.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * These mappers are looked up once, when the companion object initializes, and are shared
         * by every parse and serialize call.
         */
        private val balanceMapper = LoganSquare.mapperFor(Shift4Balance::class.java)
        private val securityCodeMapper = LoganSquare.mapperFor(Shift4SecurityCode::class.java)
        private val tokenMapper = LoganSquare.mapperFor(Shift4Token::class.java)
    }
}
