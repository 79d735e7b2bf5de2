/*
 * Maps ReferralOptions to and from a JSON object holding one boolean, profileReferralUIEnabled,
 * through a LoganSquare JsonMapper. parse reads keys until the closing brace and passes each value
 * to parseField, while serialize writes the flag unconditionally.
 */
package com.ixverix.android.sdk.settings.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `ReferralOptions$$JsonObjectMapper` : JsonMapper<ReferralOptions>() {
        
        @Throws(IOException::class)
        override fun parse(jsonParser: JsonParser): ReferralOptions? {
            val instance = ReferralOptions()
            if (jsonParser.getCurrentToken() == null) {
                jsonParser.nextToken()
            }
            if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
                jsonParser.skipChildren()
                return null
            }
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // Skips any object or array value. For
                // {"other":[1,2],"profileReferralUIEnabled":true}, the array is passed over and
                // the flag still reads true.
                jsonParser.skipChildren()
            }
            return instance
        }
        
        @Throws(IOException::class)
        override fun parseField(instance: ReferralOptions, fieldName: String?, jsonParser: JsonParser) {
            if ("profileReferralUIEnabled" == fieldName) {
                // A JSON null or a non-boolean value here sets the flag to false.
                instance.profileReferralUIEnabled = jsonParser.getValueAsBoolean()
            }
        }
        
        @Throws(IOException::class)
        override fun serialize(`object`: ReferralOptions, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
            // Callers that embed these fields in an object they have already opened pass false.
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject()
            }
            jsonGenerator.writeBooleanField("profileReferralUIEnabled",
                `object`.profileReferralUIEnabled
            )
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject()
            }
        }
    }
