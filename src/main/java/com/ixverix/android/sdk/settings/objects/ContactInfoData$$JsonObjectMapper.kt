/*
 * Maps a ContactInfoData to and from a flat JSON object whose nine keys match the property names,
 * each holding a string. parse moves to the object and loops over its fields. It hands each name
 * and value to parseField, then skips any nested value left unread. serialize writes the same keys
 * back. ContactInfo's mapper uses this for each element of its data array, so parse must leave the
 * parser on the object's END_OBJECT for that caller's loop to continue.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// Name is looked up by LoganSquare at runtime
class `ContactInfoData$$JsonObjectMapper` : JsonMapper<ContactInfoData>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ContactInfoData? {
        val instance = ContactInfoData()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as a string or null inside the data array, yields
        // null. skipChildren consumes a nested array here so the caller resumes after it.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ContactInfoData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("altPhoneNumber" == fieldName) {
            // getValueAsString(null) gives the text of a string and the textual form of a number
            // or boolean, such as "42" or "true". It gives null for a JSON null or for an object
            // or array.
            instance.altPhoneNumber = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("email" == fieldName) {
            instance.email = jsonParser.getValueAsString(null)
        } else if ("phoneNumber" == fieldName) {
            instance.phoneNumber = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        } else if ("weekdayHours" == fieldName) {
            instance.weekdayHours = jsonParser.getValueAsString(null)
        } else if ("weekdays" == fieldName) {
            instance.weekdays = jsonParser.getValueAsString(null)
        } else if ("weekendHours" == fieldName) {
            instance.weekendHours = jsonParser.getValueAsString(null)
        } else if ("weekends" == fieldName) {
            instance.weekends = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ContactInfoData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false, the caller has already opened an object and these fields are written into
        // it. ContactInfo's mapper passes true for each array element.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.altPhoneNumber != null) {
            jsonGenerator.writeStringField("altPhoneNumber", `object`.altPhoneNumber)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.email != null) {
            jsonGenerator.writeStringField("email", `object`.email)
        }
        if (`object`.phoneNumber != null) {
            jsonGenerator.writeStringField("phoneNumber", `object`.phoneNumber)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        if (`object`.weekdayHours != null) {
            jsonGenerator.writeStringField("weekdayHours", `object`.weekdayHours)
        }
        if (`object`.weekdays != null) {
            jsonGenerator.writeStringField("weekdays", `object`.weekdays)
        }
        if (`object`.weekendHours != null) {
            jsonGenerator.writeStringField("weekendHours", `object`.weekendHours)
        }
        if (`object`.weekends != null) {
            jsonGenerator.writeStringField("weekends", `object`.weekends)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
