/*
 * Reads and writes OrderMode as a JSON object whose keys isMobile, orderMode and isWeb map to
 * mobile, type and web. parse advances a fresh parser, returns null for any non-object value, and
 * passes each field to parseField, skipping unknown nested values. serialize always writes both
 * flags, writes orderMode only when type is set, and adds braces only when writeStartAndEnd is
 * true.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderMode$$JsonObjectMapper` : JsonMapper<OrderMode>() {

    override fun parse(parser: JsonParser?): OrderMode? {
        var instance = OrderMode()
        if (parser!!.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: OrderMode?, fieldName: String?, parser: JsonParser?) {
        // A missing flag keeps its false default, and Jackson's boolean coercion also turns a JSON
        // null into false.
        when {
            "isMobile" == fieldName -> instance!!.mobile = parser!!.getValueAsBoolean()
            "orderMode" == fieldName -> instance!!.type = parser!!.getValueAsString(null)
            "isWeb" == fieldName -> instance!!.web = parser!!.getValueAsBoolean()
        }
    }

    override fun serialize(instance: OrderMode?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        generator!!.writeBooleanField("isMobile", instance!!.mobile)
        if (instance.type != null) {
            generator.writeStringField("orderMode", instance.type)
        }
        generator.writeBooleanField("isWeb", instance.web)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
