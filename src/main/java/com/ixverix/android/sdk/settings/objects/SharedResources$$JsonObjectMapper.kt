/*
 * Reads and writes SharedResources JSON: a data array of Resource objects and a paging string.
 * parse requires an enclosing object and routes each field through parseField. It relies on the
 * Resource mapper in the companion object for the array elements. serialize writes data first,
 * then paging, and skips either one when it is null.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SharedResources$$JsonObjectMapper` : JsonMapper<SharedResources>() {

    override fun parse(jp: JsonParser): SharedResources? {
        val instance = SharedResources()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // For input such as [1, 2], the whole array is skipped and the method returns null without
        // touching the new instance.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SharedResources, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<Resource>()
                // The loop ends on the array's END_ARRAY, so an empty array [] yields an empty
                // list rather than null.
                while (jp.nextToken() != JsonToken.END_ARRAY) {

                    val collection1_item = resourceMapper.parse(jp)
                    collection1.add(collection1_item)

                }
                // Assigning a new list replaces data from any earlier "data" key, so with
                // duplicate keys the last one wins.
                instance.data = collection1
            } else {
                instance.data = null
            }
        } else if ("paging" == fieldName) {
            instance.paging = jp.getValueAsString(null)
        }
    }

    override fun serialize(obj: SharedResources, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        var lts: List<Resource?>? = obj.data
        if (lts != null) {
            jgen.writeFieldName("data")
            jgen.writeStartArray()

            // Elements are written in list order, each wrapped in its own braces because
            // writeStartAndEnd is passed as true.
            for (obj1 in lts) {
                if (obj1 != null) {
                    resourceMapper.serialize(obj1, jgen, true)
                }
            }
            jgen.writeEndArray()
        }

        if (obj.paging != null) {
            jgen.writeStringField("paging", obj.paging)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        private val resourceMapper = LoganSquare.mapperFor(Resource::class.java)
    }
}
