/*
 * Converts AppSettings to and from JSON through a Jackson streaming parser and generator, in
 * LoganSquare's mapper form. parse walks the top-level object one field at a time and hands each
 * value to parseField, which maps JSON names onto properties and passes list elements to the
 * Resource and MaintenanceData mappers. serialize writes the same JSON names back, so its output
 * parses into equal values.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppSettings$$JsonObjectMapper` : JsonMapper<AppSettings>() {

    companion object {
        /**
         * Looked up once when the companion initializes, then shared by every parse and serialize
         * call.
         */
        private val resourceMapper = LoganSquare.mapperFor(Resource::class.java)
        private val maintenanceDataMapper = LoganSquare.mapperFor(MaintenanceData::class.java)
    }

    override fun parse(jp: JsonParser): AppSettings? {
        val instance = AppSettings()
        // A fresh parser has no current token yet, so it advances once to reach the opening brace;
        // a parser already positioned is left where it is.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object, such as a bare array or JSON null, is skipped whole and
        // yields null instead of an empty AppSettings.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any nested object or array that parseField left unread, such as an unknown
            // field's value, so the next nextToken lands on a field name; after an array that
            // parseField consumed, nothing is skipped.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(appSettings: AppSettings, fieldName: String, jp: JsonParser) {
        // JSON names differ from property names for three fields: currentVersion, minimumVersion
        // and systemStatusCode.
        if ("currentVersion" == fieldName) {
            appSettings.currentAppVersion = jp.valueAsInt
        } else if ("currentSemanticVersion" == fieldName) {
            appSettings.currentSemanticVersion = jp.getValueAsString(null)
        } else if ("maintenanceInfo" == fieldName) {
            // A list field is built only from a JSON array; any other value, including null, sets
            // the property to null.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<MaintenanceData>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val item = maintenanceDataMapper.parse(jp)
                    collection.add(item)
                }
                appSettings.maintenanceInfo = collection
            } else {
                appSettings.maintenanceInfo = null
            }
        } else if ("minimumVersion" == fieldName) {
            appSettings.minimumAppVersion = jp.valueAsInt
        } else if ("minimumSemanticVersion" == fieldName) {
            appSettings.minimumSemanticVersion = jp.getValueAsString(null)
        } else if ("resources" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Resource>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val item = resourceMapper.parse(jp)
                    collection.add(item)
                }
                appSettings.resources = collection
            } else {
                appSettings.resources = null
            }
        } else if ("supportedThirdPartyLoginTypes" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    val item = jp.getValueAsString(null)
                    collection.add(item)
                }
                appSettings.supportedThirdPartyLoginTypes = collection
            } else {
                appSettings.supportedThirdPartyLoginTypes = null
            }
        } else if ("systemStatusCode" == fieldName) {
            appSettings.systemStatus = jp.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it already opened; list elements are always written as complete objects.
     */
    override fun serialize(`object`: AppSettings, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // The two Int versions are always written, as 0 when unset, while null strings and null
        // lists are left out rather than written as JSON null.
        jgen.writeNumberField("currentVersion", `object`.currentAppVersion)
        if (`object`.currentSemanticVersion != null) {
            jgen.writeStringField("currentSemanticVersion", `object`.currentSemanticVersion!!)
        }
        `object`.maintenanceInfo?.let {
            jgen.writeFieldName("maintenanceInfo")
            jgen.writeStartArray()
            for (`object` in it) {
                // Null list entries are dropped, so [a, null, b] is written as two elements.
                if (`object` != null) {
                    maintenanceDataMapper.serialize(`object`, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        jgen.writeNumberField("minimumVersion", `object`.minimumAppVersion)
        if (`object`.minimumSemanticVersion != null) {
            jgen.writeStringField("minimumSemanticVersion", `object`.minimumSemanticVersion!!)
        }
        `object`.resources?.let {
            jgen.writeFieldName("resources")
            jgen.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    resourceMapper.serialize(`object`, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        `object`.supportedThirdPartyLoginTypes?.let {
            jgen.writeFieldName("supportedThirdPartyLoginTypes")
            jgen.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    jgen.writeString(`object`)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.systemStatus != null) {
            jgen.writeStringField("systemStatusCode", `object`.systemStatus!!)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
