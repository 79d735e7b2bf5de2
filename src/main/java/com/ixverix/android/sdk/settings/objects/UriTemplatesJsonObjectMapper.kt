/*
 * Reads and writes UriTemplates as JSON by streaming Jackson tokens. parse creates the object when
 * it finds START_OBJECT and routes each key to parseField, and serialize writes the fields back
 * under the same keys. Several JSON keys differ from the property names, for example
 * groupOrder_Join fills groupOrderJoinTemplate, so a rename on either side must keep both methods
 * in step.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare locates mappers by the "$$JsonObjectMapper" class name suffix.
class `UriTemplates$$JsonObjectMapper` : JsonMapper<UriTemplates>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): UriTemplates? {
        var uriTemplates: UriTemplates? = null
        // Advances only when the parser has not been started, so parse works both on a fresh
        // parser and on one already at the value.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken == JsonToken.START_OBJECT) {
            uriTemplates = UriTemplates()
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName
                // Steps from the key onto its value before parseField reads it.
                jsonParser.nextToken()
                parseField(uriTemplates!!, fieldName, jsonParser)
                // Skips nested objects or arrays, whether under an unknown key or under a known
                // key whose value is not a string, so the loop stays on field names.
                jsonParser.skipChildren()
            }
        } else {
            // Non-object input, including JSON null, is skipped and yields null.
            jsonParser.skipChildren()
        }
        return uriTemplates
    }

    @Throws(IOException::class)
    override fun parseField(instance: UriTemplates, fieldName: String?, jsonParser: JsonParser) {
        if ("groupOrder_Join" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for object or array values, and
            // gives text for numbers or booleans.
            instance.groupOrderJoinTemplate = jsonParser.getValueAsString(null)
        } else if ("loyalty_Enroll" == fieldName) {
            instance.loyaltyEnrollTemplate = jsonParser.getValueAsString(null)
        } else if ("orderAheadAtTable" == fieldName) {
            instance.orderAheadAtTable = jsonParser.getValueAsString(null)
        } else if ("orderAtTable" == fieldName) {
            instance.orderAtTable = jsonParser.getValueAsString(null)
        } else if ("payAtTable_directLookup" == fieldName) {
            instance.payAtTableDirectLookupTemplate = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(uriTemplates: UriTemplates, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the fields are written, into an object the caller opens
        // and closes. Null fields are omitted.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (uriTemplates.groupOrderJoinTemplate != null) {
            jsonGenerator.writeStringField("groupOrder_Join", uriTemplates.groupOrderJoinTemplate)
        }
        if (uriTemplates.loyaltyEnrollTemplate != null) {
            jsonGenerator.writeStringField("loyalty_Enroll", uriTemplates.loyaltyEnrollTemplate)
        }
        if (uriTemplates.orderAheadAtTable != null) {
            jsonGenerator.writeStringField("orderAheadAtTable", uriTemplates.orderAheadAtTable)
        }
        if (uriTemplates.orderAtTable != null) {
            jsonGenerator.writeStringField("orderAtTable", uriTemplates.orderAtTable)
        }
        if (uriTemplates.payAtTableDirectLookupTemplate != null) {
            jsonGenerator.writeStringField("payAtTable_directLookup", uriTemplates.payAtTableDirectLookupTemplate)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
