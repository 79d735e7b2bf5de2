/*
 * Maps RealtimeMessagingDatabaseConfig.AppConfig, a flat object of three strings, to and from
 * JSON. The outer config mapper calls it for each entry of appConfigurations and passes
 * writeStartAndEnd as true there, so each entry is written as its own braced object.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RealtimeMessagingDatabaseConfig$AppConfig$$JsonObjectMapper` : JsonMapper<RealtimeMessagingDatabaseConfig.AppConfig>() {


    override fun parse(jp: JsonParser): RealtimeMessagingDatabaseConfig.AppConfig? {
        val instance = RealtimeMessagingDatabaseConfig.AppConfig()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            // Returning null here means the outer list receives null for an array element that is
            // not an object, e.g. a string.
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RealtimeMessagingDatabaseConfig.AppConfig, fieldName: String?, jp: JsonParser) {
        // Keys are matched exactly and case-sensitively; "ApiKey" or any other key falls through
        // and is skipped by the loop in parse.
        if ("apiKey" == fieldName) {
            instance.apiKey = jp.getValueAsString(null)
        } else if ("googleAppId" == fieldName) {
            instance.googleAppId = jp.getValueAsString(null)
        } else if ("platformType" == fieldName) {
            instance.platformType = jp.getValueAsString(null)
        }
    }

    override fun serialize(obj: RealtimeMessagingDatabaseConfig.AppConfig, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // Output key order is apiKey, googleAppId, platformType, whatever order the input used.
        if (obj.apiKey != null) {
            jgen.writeStringField("apiKey", obj.apiKey)
        }
        if (obj.googleAppId != null) {
            jgen.writeStringField("googleAppId", obj.googleAppId)
        }
        if (obj.platformType != null) {
            jgen.writeStringField("platformType", obj.platformType)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

}
