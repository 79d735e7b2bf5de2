/*
 * Maps one allowed-payment-method JSON object to AllowedPaymentMethods. It reads "type" directly
 * and hands "parameters" and "tokenizationSpecification" to mappers LoganSquare supplies for
 * GooglePayParameters and Tokenization. The JSON keys differ from the property names, and both
 * directions use this same pairing.
 */
package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the name "<model>$$JsonObjectMapper".
class `AllowedPaymentMethods$$JsonObjectMapper` : JsonMapper<AllowedPaymentMethods>() {

    override fun parse(jp: JsonParser): AllowedPaymentMethods? {
        val instance = AllowedPaymentMethods()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AllowedPaymentMethods, fieldName: String?, jp: JsonParser) {
        when {
            // The delegate's parse starts on the value's opening token and consumes the whole
            // nested object. A value that is not an object makes it return null, leaving the
            // property null.
            fieldName == "parameters" -> instance.googlePayParameters = googlePayParametersMapper.parse(jp)
            fieldName == "tokenizationSpecification" -> instance.tokenization = tokenizationMapper.parse(jp)
            // A number is stored as its text. A JSON null, object or array gives the default,
            // null.
            fieldName == "type" -> instance.type = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: AllowedPaymentMethods,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        // Null properties are left out instead of being written as JSON null, so parsing the
        // output again leaves them null.
        if (`object`.googlePayParameters != null) {
            jgen.writeFieldName("parameters")
            googlePayParametersMapper.serialize(`object`.googlePayParameters, jgen, true)
        }
        if (`object`.tokenization != null) {
            jgen.writeFieldName("tokenizationSpecification")
            tokenizationMapper.serialize(`object`.tokenization, jgen, true)
        }

        if (`object`.type != null) {
            jgen.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    /**
     * The delegate mappers are looked up once, when the companion is first initialized.
     */
    companion object {
        private val tokenizationMapper: JsonMapper<Tokenization> = LoganSquare.mapperFor(Tokenization::class.java)
        private val googlePayParametersMapper: JsonMapper<GooglePayParameters> = LoganSquare.mapperFor(GooglePayParameters::class.java)
    }
}
