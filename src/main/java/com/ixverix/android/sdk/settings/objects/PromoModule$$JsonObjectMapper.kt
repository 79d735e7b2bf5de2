/*
 * Converts PromoModule between JSON and objects for LoganSquare. parse steps through one JSON
 * object, reads each field name and passes its value to parseField, which assigns nothing, so any
 * object input returns a default PromoModule. serialize emits at most an empty pair of braces.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PromoModule$$JsonObjectMapper` : JsonMapper<PromoModule>() {


    override fun parse(jp: JsonParser): PromoModule? {
        val instance = PromoModule()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skipping here discards whatever nested value the field held, so the loop stays
            // aligned on the next field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PromoModule, fieldName: String?, jp: JsonParser) {
        
    }

    override fun serialize(obj: PromoModule, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

}
