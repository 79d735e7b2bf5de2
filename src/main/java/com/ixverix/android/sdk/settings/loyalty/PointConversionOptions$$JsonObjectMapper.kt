/*
 * Converts PointConversionOptions to and from JSON as a LoganSquare JsonMapper, using Jackson's
 * streaming parser and generator. parse checks that the input is an object, then walks its keys
 * one at a time and hands each value to parseField, which copies the seven known keys onto a fresh
 * instance. serialize writes the same keys back out. Keys that parseField does not match are
 * passed over, so any key absent from the input keeps the class default of false or null.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `PointConversionOptions$$JsonObjectMapper` : JsonMapper<PointConversionOptions>() {
    
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PointConversionOptions? {
        val instance = PointConversionOptions()
        // A parser that has not been read yet has no current token, so it is advanced once; a
        // parser already positioned on the object's opening token is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any input that is not an object, such as JSON null or an array, yields null;
        // skipChildren consumes a whole array or object so the caller's parser stays in step, and
        // does nothing on a scalar.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Consumes nested values that parseField did not read. For {"extra":{"a":1}} the
            // parser sits on that START_OBJECT, and skipChildren jumps to its END_OBJECT so the
            // next pass reads the following key.
            jsonParser.skipChildren()
        }
        return instance
    }
    
    @Throws(IOException::class)
    override fun parseField(instance: PointConversionOptions, fieldName: String?, jsonParser: JsonParser) {
        if ("displayUnlockedRewardCheckinTokenQrCode" == fieldName) {
            // getValueAsBoolean gives false for null or values it cannot convert, and a repeated
            // key overwrites the earlier value.
            instance.displayUnlockedRewardCheckinTokenQrCode = jsonParser.getValueAsBoolean()
        } else if ("displayUnlockedRewardCheckinTokenText" == fieldName) {
            instance.displayUnlockedRewardCheckinTokenText = jsonParser.getValueAsBoolean()
        } else if ("unlockedRewardAnytimeConversionFlow" == fieldName) {
            // With a null default, a JSON null or a nested value leaves the field null.
            instance.unlockedRewardAnytimeConversionFlow = jsonParser.getValueAsString(null)
        } else if ("unlockedRewardInStoreRedemptionFlow" == fieldName) {
            instance.unlockedRewardInStoreRedemptionFlow = jsonParser.getValueAsString(null)
        } else if ("unlockedRewardRedemptionInAppOrderEnabled" == fieldName) {
            instance.unlockedRewardRedemptionInAppOrderEnabled = jsonParser.getValueAsBoolean()
        } else if ("unlockedRewardRedemptionInOrderEnabled" == fieldName) {
            instance.unlockedRewardRedemptionInOrderEnabled = jsonParser.getValueAsBoolean()
        } else if ("unlockedRewardRedemptionOutsideOrderEnabled" == fieldName) {
            instance.unlockedRewardRedemptionOutsideOrderEnabled = jsonParser.getValueAsBoolean()
        }
    }
    
    @Throws(IOException::class)
    override fun serialize(
        `object`: PointConversionOptions,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // False means the caller has already opened the enclosing object, and these fields are
        // written into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeBooleanField("displayUnlockedRewardCheckinTokenQrCode",
            `object`.displayUnlockedRewardCheckinTokenQrCode
        )
        jsonGenerator.writeBooleanField("displayUnlockedRewardCheckinTokenText",
            `object`.displayUnlockedRewardCheckinTokenText
        )
        // Null strings are left out instead of being written as JSON null; parse then leaves them
        // null, so a round trip keeps them null.
        if (`object`.unlockedRewardAnytimeConversionFlow != null) {
            jsonGenerator.writeStringField("unlockedRewardAnytimeConversionFlow", `object`.unlockedRewardAnytimeConversionFlow)
        }
        if (`object`.unlockedRewardInStoreRedemptionFlow != null) {
            jsonGenerator.writeStringField("unlockedRewardInStoreRedemptionFlow", `object`.unlockedRewardInStoreRedemptionFlow)
        }
        jsonGenerator.writeBooleanField("unlockedRewardRedemptionInAppOrderEnabled",
            `object`.unlockedRewardRedemptionInAppOrderEnabled
        )
        jsonGenerator.writeBooleanField("unlockedRewardRedemptionInOrderEnabled",
            `object`.unlockedRewardRedemptionInOrderEnabled
        )
        jsonGenerator.writeBooleanField("unlockedRewardRedemptionOutsideOrderEnabled",
            `object`.unlockedRewardRedemptionOutsideOrderEnabled
        )
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
