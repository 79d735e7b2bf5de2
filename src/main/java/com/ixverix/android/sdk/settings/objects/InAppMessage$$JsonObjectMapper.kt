/*
 * Maps an InAppMessage to and from a flat JSON object of eleven string fields and two boolean
 * flags. parse places the parser on the object and passes each field name and value to parseField.
 * It skips any nested value that was not consumed and returns null when the input is not an
 * object. serialize writes the same keys, leaving out null strings but always writing both flags.
 * The JSON key isMandatory feeds the mandatory property, and userSeen has no key, so it keeps its
 * default of false after parsing.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// Name is looked up by LoganSquare at runtime
class `InAppMessage$$JsonObjectMapper` : JsonMapper<InAppMessage>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): InAppMessage? {
        val instance = InAppMessage()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Without this, a key holding an object or array that parseField ignores would leave
            // the loop inside that value, reading its inner names as fields of the message.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: InAppMessage, fieldName: String?, jsonParser: JsonParser) {
        if ("alwaysShow" == fieldName) {
            // getValueAsBoolean is true for JSON true, a non-zero integer or the string "true".
            // False, null and anything else give false, the same as the default.
            instance.alwaysShow = jsonParser.valueAsBoolean
        } else if ("bodyContent" == fieldName) {
            instance.bodyContent = jsonParser.getValueAsString(null)
        } else if ("ctaContent" == fieldName) {
            instance.ctaContent = jsonParser.getValueAsString(null)
        } else if ("ctaLink" == fieldName) {
            instance.ctaLink = jsonParser.getValueAsString(null)
        } else if ("endDate" == fieldName) {
            // Dates and times stay as the raw text from the JSON; no format is checked here.
            instance.endDate = jsonParser.getValueAsString(null)
        } else if ("endTime" == fieldName) {
            instance.endTime = jsonParser.getValueAsString(null)
        } else if ("inAppMessageType" == fieldName) {
            instance.inAppMessageType = jsonParser.getValueAsString(null)
        } else if ("isMandatory" == fieldName) {
            instance.mandatory = jsonParser.valueAsBoolean
        } else if ("primaryImageUrl" == fieldName) {
            instance.primaryImageUrl = jsonParser.getValueAsString(null)
        } else if ("publicId" == fieldName) {
            instance.publicId = jsonParser.getValueAsString(null)
        } else if ("startDate" == fieldName) {
            instance.startDate = jsonParser.getValueAsString(null)
        } else if ("startTime" == fieldName) {
            instance.startTime = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: InAppMessage,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Booleans are written even when false, so a serialized message always carries alwaysShow
        // and isMandatory, unlike the strings, which are left out when null.
        jsonGenerator.writeBooleanField("alwaysShow", `object`.alwaysShow)
        if (`object`.bodyContent != null) {
            jsonGenerator.writeStringField("bodyContent", `object`.bodyContent)
        }
        if (`object`.ctaContent != null) {
            jsonGenerator.writeStringField("ctaContent", `object`.ctaContent)
        }
        if (`object`.ctaLink != null) {
            jsonGenerator.writeStringField("ctaLink", `object`.ctaLink)
        }
        if (`object`.endDate != null) {
            jsonGenerator.writeStringField("endDate", `object`.endDate)
        }
        if (`object`.endTime != null) {
            jsonGenerator.writeStringField("endTime", `object`.endTime)
        }
        if (`object`.inAppMessageType != null) {
            jsonGenerator.writeStringField("inAppMessageType", `object`.inAppMessageType)
        }
        // The property is mandatory but the key is isMandatory, matching what parseField reads.
        jsonGenerator.writeBooleanField("isMandatory", `object`.mandatory)
        if (`object`.primaryImageUrl != null) {
            jsonGenerator.writeStringField("primaryImageUrl", `object`.primaryImageUrl)
        }
        if (`object`.publicId != null) {
            jsonGenerator.writeStringField("publicId", `object`.publicId)
        }
        if (`object`.startDate != null) {
            jsonGenerator.writeStringField("startDate", `object`.startDate)
        }
        if (`object`.startTime != null) {
            jsonGenerator.writeStringField("startTime", `object`.startTime)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
