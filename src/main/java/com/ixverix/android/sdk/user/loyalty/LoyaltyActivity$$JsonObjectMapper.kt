/*
 * Converts LoyaltyActivity objects to and from JSON with LoganSquare's streaming API. parse checks
 * that the value is an object, then gives each field to parseField, which reads strings directly
 * and passes every details entry to the shared LoyaltyActivityDetails mapper. serialize writes the
 * same keys in alphabetical order and omits any property that is null.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

/**
 * LoganSquare JSON mapper for [LoyaltyActivity].
 */
class `LoyaltyActivity$$JsonObjectMapper` : JsonMapper<LoyaltyActivity>() {

    /**
     * One details mapper, created when the companion initializes, handles leftDetails,
     * rightDetails and primaryAchievement in both directions.
     */
    companion object { // "object" here means static
        private val loyaltyActivityDetailsMapper = LoganSquare.mapperFor<LoyaltyActivityDetails>(LoyaltyActivityDetails::class.java)
    }

    /**
     * Returns null if the value is not a JSON object; otherwise returns a LoyaltyActivity whose
     * missing keys stay null.
     */
    override fun parse(jsonParser: JsonParser): LoyaltyActivity? {
        val instance = LoyaltyActivity()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass moves from a field name to its value, lets parseField consume it, and then
        // skips any object or array left unread, so the next pass starts at the following name.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored, and a JSON null string value sets the property to null.
     */
    override fun parseField(instance: LoyaltyActivity, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "layoutType" -> instance.layoutType = jsonParser!!.getValueAsString(null)
            "leftDetails" ->
                instance.leftDetails = if (jsonParser!!.getCurrentToken() == JsonToken.START_ARRAY) {
                    // Elements are parsed one by one until END_ARRAY, and the list keeps them in
                    // their JSON order.
                    ArrayList<LoyaltyActivityDetails>().apply {
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            add(loyaltyActivityDetailsMapper.parse(jsonParser))
                        }

                    }
                } else {
                    // A value that is not an array, such as JSON null, sets leftDetails to null.
                    null
                }
            "primaryAchievement" -> instance.primaryAchievement = loyaltyActivityDetailsMapper.parse(jsonParser)
            "rightDetails" ->
                instance.rightDetails = if (jsonParser!!.getCurrentToken() == JsonToken.START_ARRAY) {
                    // This loop reads rightDetails in the same way as leftDetails and uses the
                    // same shared mapper.
                    ArrayList<LoyaltyActivityDetails>().apply {
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            add(loyaltyActivityDetailsMapper.parse(jsonParser))
                        }
                    }
                } else {
                    // A value that is not an array sets rightDetails to null.
                    null
                }

            "title" -> instance.title = jsonParser!!.getValueAsString(null)
        }
    }

    /**
     * loyaltyActivity must not be null, because the !! throws otherwise. When writeStartAndEnd is
     * false, only the fields are written, without surrounding braces.
     */
    override fun serialize(loyaltyActivity: LoyaltyActivity?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (loyaltyActivity!!.layoutType != null) {
            jsonGenerator.writeStringField("layoutType", loyaltyActivity.layoutType)
        }

        if (loyaltyActivity.leftDetails != null) {
            jsonGenerator.writeFieldName("leftDetails")
            jsonGenerator.writeStartArray()

            loyaltyActivity.leftDetails?.let {
                for (loyaltyActivityDetails in it) {
                    // Null entries in the list are left out, so the JSON array can be shorter than
                    // the list.
                    if (loyaltyActivityDetails != null) {
                        loyaltyActivityDetailsMapper.serialize(loyaltyActivityDetails, jsonGenerator, true)
                    }
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (loyaltyActivity.primaryAchievement != null) {
            jsonGenerator.writeFieldName("primaryAchievement")
            // The nested mapper is called with true so that it writes the braces of the
            // achievement object itself.
            loyaltyActivityDetailsMapper.serialize(loyaltyActivity.primaryAchievement, jsonGenerator, true)
        }

        if (loyaltyActivity.rightDetails != null) {
            jsonGenerator.writeFieldName("rightDetails")
            jsonGenerator.writeStartArray()

            loyaltyActivity.rightDetails?.let {
                for (loyaltyActivityDetails in it) {
                    if (loyaltyActivityDetails != null) {
                        loyaltyActivityDetailsMapper.serialize(loyaltyActivityDetails, jsonGenerator, true)
                    }
                }
            }

            jsonGenerator.writeEndArray()
        }

        // title is written last, and it is left out entirely when null.
        if (loyaltyActivity.title != null) {
            jsonGenerator.writeStringField("title", loyaltyActivity.title)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
