/*
 * Converts SkinOptions, three optional strings, to and from a flat JSON object. parse accepts only
 * an object and copies the recognised keys through parseField. serialize writes each non-null
 * property under the same key it was read from.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SkinOptions$$JsonObjectMapper` : JsonMapper<SkinOptions>() {

    override fun parse(jp: JsonParser): SkinOptions? {
        val instance = SkinOptions()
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
            // Unrecognised keys whose values are objects or arrays are passed over here, so extra
            // fields do not break parsing.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SkinOptions, fieldName: String?, jp: JsonParser) {
        if ("primaryColor" == fieldName) {
            // An explicit JSON null resets the property to null; a number such as 3 is stored as
            // the string "3".
            instance.primaryColor = jp.getValueAsString(null)
        } else if ("secondaryColor" == fieldName) {
            instance.secondaryColor = jp.getValueAsString(null)
        } else if ("svgLogo" == fieldName) {
            instance.svgLogo = jp.getValueAsString(null)
        }
    }

    override fun serialize(obj: SkinOptions, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (obj.primaryColor != null) {
            jgen.writeStringField("primaryColor", obj.primaryColor)
        }
        if (obj.secondaryColor != null) {
            jgen.writeStringField("secondaryColor", obj.secondaryColor)
        }
        if (obj.svgLogo != null) {
            jgen.writeStringField("svgLogo", obj.svgLogo)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

}
