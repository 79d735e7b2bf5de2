/*
 * Reads and writes AppSettingsLinks JSON with a streaming parser and generator: parse loops over
 * the object's fields, parseField fills data through the entry mapper and reads paging as a
 * string, and serialize writes both fields back under the same names.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppSettingsLinks$$JsonObjectMapper` : JsonMapper<AppSettingsLinks>() {

    companion object {
        private val linksDataMapper = LoganSquare.mapperFor(AppSettingsLinksData::class.java)
    }

    override fun parse(jp: JsonParser): AppSettingsLinks? {
        val instance = AppSettingsLinks()
        // Advances a parser that has not read anything yet; a non-object value is then skipped and
        // null is returned.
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
            // Skips the rest of any unknown field's object or array value, so the loop stays on
            // field boundaries.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(appSettingsLinks: AppSettingsLinks, fieldName: String, jp: JsonParser) {
        if ("data" == fieldName) {
            // A data value that is not an array, including JSON null, sets data to null rather
            // than to an empty list.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<AppSettingsLinksData>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val item = linksDataMapper.parse(jp)
                    collection.add(item)
                }
                appSettingsLinks.data = collection
            } else {
                appSettingsLinks.data = null
            }
        } else if ("paging" == fieldName) {
            appSettingsLinks.paging = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: AppSettingsLinks, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        `object`.data?.let {
            jgen.writeFieldName("data")
            jgen.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    linksDataMapper.serialize(`object`, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        // data and paging are omitted when null, and null entries inside data are not written.
        if (`object`.paging != null) {
            jgen.writeStringField("paging", `object`.paging!!)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
