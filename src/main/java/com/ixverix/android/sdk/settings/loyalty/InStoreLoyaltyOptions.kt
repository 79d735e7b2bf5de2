/*
 * Holds four loyalty flags and maps them to and from a flat JSON object of booleans. parse accepts
 * the keys in any order, and a repeated key keeps its last value. Missing keys keep the default
 * false, and unknown keys are skipped whole. serialize writes all four keys every time, false ones
 * included.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.ixverix.android.sdk.settings.loyalty.interfaces.InStoreLoyaltyOptionsInterface
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.Serializable

class InStoreLoyaltyOptions : Serializable, InStoreLoyaltyOptionsInterface {

    /**
     * Each flag defaults to false, so a key absent from the JSON reads as false.
     */
    override var disableInStoreRedemption: Boolean = false
    override var displayMemberCheckinTokenQrCode: Boolean = false
    override var displayMemberCheckinTokenText: Boolean = false
    override var startOrderFromOffer: Boolean = false
}

// LoganSquare finds this mapper by its class name.
class `InStoreLoyaltyOptions$$JsonObjectMapper` : JsonMapper<InStoreLoyaltyOptions>() {
    override fun parse(parser: JsonParser): InStoreLoyaltyOptions? {
        val instance = InStoreLoyaltyOptions()
        // A fresh parser is advanced once onto its first token.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            // A non-object value, such as a JSON null, gives null rather than an instance with
            // default flags.
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any nested object or array under an unknown key, or under a known key whose
            // value is not a boolean, so that the next token is the next field name or END_OBJECT.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: InStoreLoyaltyOptions, fieldName: String?, parser: JsonParser) {
        if ("disableInStoreRedemption" == fieldName) {
            // Jackson's valueAsBoolean turns true into true and a non-zero integer such as 1 into
            // true, while false, 0, null, objects and arrays give false.
            instance.disableInStoreRedemption = parser.valueAsBoolean
            return
        }
        if ("displayMemberCheckinTokenQrCode" == fieldName) {
            instance.displayMemberCheckinTokenQrCode = parser.valueAsBoolean
            return
        }
        if ("displayMemberCheckinTokenText" == fieldName) {
            instance.displayMemberCheckinTokenText = parser.valueAsBoolean
            return
        }
        if ("startOrderFromOffer" == fieldName) {
            instance.startOrderFromOffer = parser.valueAsBoolean
            return
        }
    }

    /**
     * All four booleans are written even when false, so the output always has four keys; with
     * writeStartAndEnd false, the caller must have already opened an object.
     */
    override fun serialize(obj: InStoreLoyaltyOptions, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeBooleanField("disableInStoreRedemption", obj.disableInStoreRedemption)
        jsonGenerator.writeBooleanField("displayMemberCheckinTokenQrCode", obj.displayMemberCheckinTokenQrCode)
        jsonGenerator.writeBooleanField("displayMemberCheckinTokenText", obj.displayMemberCheckinTokenText)
        jsonGenerator.writeBooleanField("startOrderFromOffer", obj.startOrderFromOffer)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
