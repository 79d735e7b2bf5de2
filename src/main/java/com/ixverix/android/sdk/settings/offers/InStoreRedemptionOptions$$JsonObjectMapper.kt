/*
 * Reads and writes InStoreRedemptionOptions as a flat JSON object for LoganSquare. parse checks
 * that the parser is on an object, walks its fields and passes each value to parseField, which
 * sets the known keys and ignores the rest. serialize writes all three flags every time but writes
 * the two strings only when they are non-null, so a null string becomes an absent key and parse
 * keeps the null default.
 */
package com.ixverix.android.sdk.settings.offers

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" name suffix.
class `InStoreRedemptionOptions$$JsonObjectMapper` : JsonMapper<InStoreRedemptionOptions>() {
    override fun parse(jsonParser: JsonParser): InStoreRedemptionOptions? {
        var instance: InStoreRedemptionOptions? = InStoreRedemptionOptions()

        // A fresh parser has no current token yet. When a parent mapper calls this, the parser is
        // already on the value, so no step is taken.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, JSON null included, is skipped whole and gives null
        // instead of an empty instance.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            instance?.let {
                parseField(it, fieldName, jsonParser)
            }
            // Skips a nested object or array that parseField did not consume, such as one under an
            // unknown key, so that the next nextToken lands on a field name. On a scalar value
            // this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: InStoreRedemptionOptions, fieldName: String?, jsonParser: JsonParser) {
        if ("displayRedemptionCodeText" == fieldName) {
            instance.displayRedemptionCodeText = jsonParser.getValueAsBoolean()
        } else if ("displayRedemptionQrCode" == fieldName) {
            instance.displayRedemptionQrCode = jsonParser.getValueAsBoolean()
        } else if ("offerRedemptionFlow" == fieldName) {
            instance.offerRedemptionFlow = jsonParser.getValueAsString(null)
        } else if ("redemptionCodeDisplayTime" == fieldName) {
            instance.redemptionCodeDisplayTime = jsonParser.getValueAsString(null)
        } else if ("refreshRedemptionCodeOnExpirationEnabled" == fieldName) {
            // getValueAsBoolean gives false for null or unreadable values, so an explicit null
            // overrides the true default, while an absent key keeps it.
            instance.refreshRedemptionCodeOnExpirationEnabled = jsonParser.getValueAsBoolean()
        }
    }

    override fun serialize(`object`: InStoreRedemptionOptions, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        jsonGenerator.writeBooleanField("displayRedemptionCodeText", `object`.displayRedemptionCodeText)
        jsonGenerator.writeBooleanField("displayRedemptionQrCode", `object`.displayRedemptionQrCode)
        if (`object`.offerRedemptionFlow != null) {
            jsonGenerator.writeStringField("offerRedemptionFlow", `object`.offerRedemptionFlow)
        }
        if (`object`.redemptionCodeDisplayTime != null) {
            jsonGenerator.writeStringField("redemptionCodeDisplayTime", `object`.redemptionCodeDisplayTime)
        }
        jsonGenerator.writeBooleanField("refreshRedemptionCodeOnExpirationEnabled", `object`.refreshRedemptionCodeOnExpirationEnabled)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
