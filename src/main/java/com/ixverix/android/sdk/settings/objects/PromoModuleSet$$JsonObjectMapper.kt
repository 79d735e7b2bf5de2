/*
 * Reads and writes PromoModuleSet JSON shaped like {"data": [...], "paging": "..."}. parse moves
 * the parser onto the opening brace, then loops over the fields and lets parseField fill the
 * instance. Each element of data goes to the shared PromoModule mapper held in the companion
 * object. serialize mirrors this and writes only the fields that are non-null.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PromoModuleSet$$JsonObjectMapper` : JsonMapper<PromoModuleSet>() {

    override fun parse(jp: JsonParser): PromoModuleSet? {
        val instance = PromoModuleSet()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Anything other than an object, such as a top-level array, is skipped whole and yields
        // null instead of an instance.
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

    override fun parseField(instance: PromoModuleSet, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            // Only an array fills data; "data": null or a scalar leaves it null rather than an
            // empty list.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<PromoModule>()
                // Each element is parsed from its own START_OBJECT and ends on its END_OBJECT, so
                // the next nextToken reaches another element or the closing bracket.
                while (jp.nextToken() != JsonToken.END_ARRAY) {

                    val collection1_item = promoModuleMapper.parse(jp)
                    collection1.add(collection1_item)

                }
                instance.data = collection1
            } else {
                instance.data = null
            }
        } else if ("paging" == fieldName) {
            instance.paging = jp.getValueAsString(null)
        }
    }

    override fun serialize(obj: PromoModuleSet, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        var lts: List<PromoModule?>? = obj.data
        if (lts != null) {
            jgen.writeFieldName("data")
            jgen.writeStartArray()

            for (obj1 in lts) {
                // Null entries are dropped, so a list [a, null, b] is written as a two-element
                // array.
                if (obj1 != null) {
                    promoModuleMapper.serialize(obj1, jgen, true)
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
        private val promoModuleMapper = LoganSquare.mapperFor(PromoModule::class.java)
    }

}
