package com.ixverix.android.sdk.converters

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.TimeZone

/**
 * LoganSquare mapper for a plain data class of the SDK whose generated `X$$JsonObjectMapper` the
 * tree lacks: each json key is bound to the class's property of the same name (Jackson data
 * binding), unknown keys are skipped, dates are yyyy-MM-dd'T'HH:mm:ss in UTC.
 */
open class BeanJsonMapper<T : Any>(private val type: Class<T>) : JsonMapper<T>() {

    override fun parse(jsonParser: JsonParser): T? {
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        return OBJECT_MAPPER.readValue(jsonParser, type)
    }

    override fun parseField(instance: T, fieldName: String, jsonParser: JsonParser) {
        val node = OBJECT_MAPPER.createObjectNode()
        node.set<ObjectNode>(fieldName, OBJECT_MAPPER.readTree<com.fasterxml.jackson.databind.JsonNode>(jsonParser))
        OBJECT_MAPPER.readerForUpdating(instance).readValue<T>(node)
    }

    override fun serialize(instance: T, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        val tree: ObjectNode = OBJECT_MAPPER.valueToTree(instance)
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val fields = tree.fields()
        while (fields.hasNext()) {
            val field = fields.next()
            jsonGenerator.writeFieldName(field.key)
            OBJECT_MAPPER.writeTree(jsonGenerator, field.value)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        val OBJECT_MAPPER: ObjectMapper = ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .setDateFormat(java.text.SimpleDateFormat(Constants.DATE_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") })
    }
}
