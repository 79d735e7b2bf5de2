/*
 * Maps Message to and from JSON field by field: parse steps through an object's tokens and routes
 * each value to parseField, and serialize writes the properties back under the same JSON names.
 * publishDate goes through a DateTimeTypeConverter shared in the companion. The InboxData mapper
 * obtains this mapper from LoganSquare for its inboxMessage field, so both walk the same parser.
 */
package com.ixverix.android.sdk.user.data

import com.bluelinelabs.logansquare.JsonMapper
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "<Model>$$JsonObjectMapper" class name.
class `Message$$JsonObjectMapper` : JsonMapper<Message>() {

    override fun parse(jp: JsonParser): Message? {
        val instance = Message()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A top-level JSON null or array yields null, which the InboxData mapper then stores as an
        // absent message.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any nested object or array left under an unknown name, so that the next
            // nextToken reads a field name and not a value inside it.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Message?, fieldName: String?, jp: JsonParser) {
        if ("bodyContent" == fieldName) {
            // getValueAsString with a null default gives null for a JSON null and text for numbers
            // or booleans, so "title": 5 would be stored as "5".
            instance!!.bodyContent = jp.getValueAsString(null)
        } else if ("ctaContent" == fieldName) {
            instance!!.ctaContent = jp.getValueAsString(null)
        } else if ("ctaUri" == fieldName) {
            instance!!.ctaUri = jp.getValueAsString(null)
        } else if ("merchantId" == fieldName) {
            instance!!.merchantId = jp.valueAsInt
        } else if ("primaryImageUri" == fieldName) {
            instance!!.primaryImageUri = jp.getValueAsString(null)
        } else if ("publicId" == fieldName) {
            instance!!.publicId = jp.getValueAsString(null)
        } else if ("publishDate" == fieldName) {
            instance!!.publishDate = dateTimeTypeConverter.parse(jp)
        } else if ("isPublished" == fieldName) {
            // The JSON name isPublished sets published, and serialize writes it back under
            // isPublished.
            instance!!.published = jp.valueAsBoolean
        } else if ("title" == fieldName) {
            instance!!.title = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: Message, jg: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }

        if (instance.bodyContent != null) {
            jg.writeStringField("bodyContent", instance.bodyContent)
        }
        if (instance.ctaContent != null) {
            jg.writeStringField("ctaContent", instance.ctaContent)
        }
        if (instance.ctaUri != null) {
            jg.writeStringField("ctaUri", instance.ctaUri)
        }
        // merchantId and isPublished are always written, as 0 and false if never set, while null
        // strings are left out.
        jg.writeNumberField("merchantId", instance.merchantId)
        if (instance.primaryImageUri != null) {
            jg.writeStringField("primaryImageUri", instance.primaryImageUri)
        }
        if (instance.publicId != null) {
            jg.writeStringField("publicId", instance.publicId)
        }
        // The date is handed to the converter together with its field name even when null, so the
        // converter controls what appears.
        dateTimeTypeConverter.serialize(instance.publishDate, "publishDate", true, jg)
        jg.writeBooleanField("isPublished", instance.published)
        if (instance.title != null) {
            jg.writeStringField("title", instance.title)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }

    companion object {

        protected val dateTimeTypeConverter = DateTimeTypeConverter()
    }

}
