/*
 * Maps AvailableDesigns to and from JSON: parse walks the top-level object's fields, parseField
 * fills art through the Art mapper and reads cardDesignId and name directly, and serialize writes
 * the same three names back.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AvailableDesigns$$JsonObjectMapper` : JsonMapper<AvailableDesigns>() {

    companion object {
        private val artMapper = LoganSquare.mapperFor(Art::class.java)
    }

    override fun parse(jp: JsonParser): AvailableDesigns? {
        val instance = AvailableDesigns()
        // Only a parser with no current token is advanced; a non-object value is skipped and null
        // is returned.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips whatever value parseField did not consume, such as an unknown field's object,
            // before the next field name is read.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(availableDesigns: AvailableDesigns, fieldName: String, jp: JsonParser) {
        if ("art" == fieldName) {
            // A non-array art value, including null, leaves art null instead of empty.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Art>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val item = artMapper.parse(jp)
                    collection.add(item)
                }
                availableDesigns.art = collection
            } else {
                availableDesigns.art = null
            }
        } else if ("cardDesignId" == fieldName) {
            // valueAsInt reads the number at the current token; Jackson gives 0 when the value
            // cannot be read as an int.
            availableDesigns.cardDesignId = jp.valueAsInt
        } else if ("name" == fieldName) {
            availableDesigns.name = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: AvailableDesigns, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        `object`.art?.let {
            jgen.writeFieldName("art")
            jgen.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    artMapper.serialize(`object`, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        // cardDesignId is always written, even as 0, while a null art list or a null name is
        // omitted.
        jgen.writeNumberField("cardDesignId", `object`.cardDesignId)
        if (`object`.name != null) {
            jgen.writeStringField("name", `object`.name!!)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
