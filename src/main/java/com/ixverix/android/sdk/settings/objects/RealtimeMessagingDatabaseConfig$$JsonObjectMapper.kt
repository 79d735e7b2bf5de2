/*
 * Translates RealtimeMessagingDatabaseConfig to and from JSON. parse loops over the fields of a
 * single object. parseField copies three string fields directly and builds appConfigurations by
 * passing each array element to the AppConfig mapper held in the companion object. serialize
 * writes the same four keys back and leaves out any that are null.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RealtimeMessagingDatabaseConfig$$JsonObjectMapper` : JsonMapper<RealtimeMessagingDatabaseConfig>() {

    override fun parse(jp: JsonParser): RealtimeMessagingDatabaseConfig? {
        val instance = RealtimeMessagingDatabaseConfig()
        // The parser advances only when it has not started yet, so the same method works on a new
        // stream and on an object nested in a larger one.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any object or array value that parseField did not read, such as an unknown key
            // holding {...}, so the next token is the following field name or the closing brace.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RealtimeMessagingDatabaseConfig, fieldName: String?, jp: JsonParser) {
        if ("appConfigurations" == fieldName) {
            // Non-array values, including JSON null, clear appConfigurations.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<RealtimeMessagingDatabaseConfig.AppConfig>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val collection1_item = appConfigMapper.parse(jp)
                    collection1.add(collection1_item)
                }
                instance.appConfigurations = collection1
            } else {
                instance.appConfigurations = null
            }
        } else if ("databaseUrl" == fieldName) {
            // A missing key leaves the property untouched, while an explicit null or an object
            // value stores null.
            instance.databaseUrl = jp.getValueAsString(null)
        } else if ("gcmSenderId" == fieldName) {
            instance.gcmSenderId = jp.getValueAsString(null)
        } else if ("projectId" == fieldName) {
            instance.projectId = jp.getValueAsString(null)
        }
    }

    override fun serialize(obj: RealtimeMessagingDatabaseConfig, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        var lcs: List<RealtimeMessagingDatabaseConfig.AppConfig?>? = obj.appConfigurations
        if (lcs != null) {
            jgen.writeFieldName("appConfigurations")
            jgen.writeStartArray()

            // Null entries in the list are skipped and never produce a JSON null.
            for (obj1 in lcs) {
                if (obj1 != null) {
                    appConfigMapper.serialize(obj1, jgen, true)
                }
            }
            jgen.writeEndArray()
        }

        if (obj.databaseUrl != null) {
            jgen.writeStringField("databaseUrl", obj.databaseUrl)
        }
        if (obj.gcmSenderId != null) {
            jgen.writeStringField("gcmSenderId", obj.gcmSenderId)
        }
        if (obj.projectId != null) {
            jgen.writeStringField("projectId", obj.projectId)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once when the companion initializes and reused for every element, in both
         * directions.
         */
        private val appConfigMapper = LoganSquare.mapperFor(RealtimeMessagingDatabaseConfig.AppConfig::class.java)

    }
}
