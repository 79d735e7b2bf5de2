/*
 * Converts LoyaltyMetaData objects to and from JSON with LoganSquare's streaming API. parse checks
 * for an object and then gives each field to parseField, which reads only flat strings and one
 * Boolean. serialize writes the same four keys and omits null strings, but it always writes
 * hasNextTier.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare JSON mapper for [LoyaltyMetaData].
 */
class `LoyaltyMetaData$$JsonObjectMapper` : JsonMapper<LoyaltyMetaData>() {

    /**
     * Returns null after skipping the value if it is not a JSON object; each field's value is
     * consumed by parseField, and skipChildren then steps over any nested object or array under an
     * unknown key.
     */
    override fun parse(jsonParser: JsonParser): LoyaltyMetaData? {
        val instance = LoyaltyMetaData()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LoyaltyMetaData, fieldName: String?, jsonParser: JsonParser) {
        // Unknown keys are ignored. getValueAsBoolean yields false for a value it cannot convert,
        // and getValueAsString(null) yields null for JSON null.
        when (fieldName) {
            "checkInButtonCta" -> instance.checkInButtonCta = jsonParser!!.getValueAsString(null)
            "hasNextTier" -> instance.hasNextTier = jsonParser!!.getValueAsBoolean()
            "message" -> instance.message = jsonParser!!.getValueAsString(null)
            "messageNoNextTier" -> instance.messageNoNextTier = jsonParser!!.getValueAsString(null)
        }
    }

    /**
     * loyaltyMetaData must not be null, because the !! throws otherwise; writeStartAndEnd controls
     * whether the surrounding braces are written.
     */
    override fun serialize(loyaltyMetaData: LoyaltyMetaData?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (loyaltyMetaData!!.checkInButtonCta != null) {
            jsonGenerator.writeStringField("checkInButtonCta", loyaltyMetaData.checkInButtonCta)
        }

        // hasNextTier is a non-null Boolean, so it is always written, as false if never set.
        jsonGenerator.writeBooleanField("hasNextTier", loyaltyMetaData.hasNextTier)

        if (loyaltyMetaData.message != null) {
            jsonGenerator.writeStringField("message", loyaltyMetaData.message)
        }

        if (loyaltyMetaData.messageNoNextTier != null) {
            jsonGenerator.writeStringField("messageNoNextTier", loyaltyMetaData.messageNoNextTier)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
