/*
 * Maps OrderPickupData to a JSON object with two string arrays, defaultInStoreBeaconIds and
 * defaultDriveThruBeaconIds, whose keys carry a default prefix that the properties lack. parse
 * walks the object and hands each field to parseField, which fills the matching list, and
 * serialize writes each non-null list back under the same key. The field loop, the handling of
 * non-object values and the writeStartAndEnd flag follow the same pattern as the other mappers in
 * this package.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderPickupData$$JsonObjectMapper` : JsonMapper<OrderPickupData>() {

    override fun parse(parser: JsonParser?): OrderPickupData? {
        val instance = OrderPickupData()
        // Advances only when the parser has not been read yet, so a nested call that starts on
        // this object's START_OBJECT is not moved past it.
        if (parser!!.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips unknown keys whose values are objects or arrays; after a parsed list the
            // parser sits on END_ARRAY and this does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: OrderPickupData?, fieldName: String?, parser: JsonParser?) {
        when {
            "defaultDriveThruBeaconIds" == fieldName -> {
                // A JSON null or any other non-array value sets the list to null, while [] gives
                // an empty list. Numbers in the array are stored as text, so 7 becomes "7".
                if (parser!!.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(parser.getValueAsString(null))
                    }
                    instance!!.driveThruBeaconIds = collection
                } else {
                    instance!!.driveThruBeaconIds = null
                }
            }
            "defaultInStoreBeaconIds" == fieldName -> {
                if (parser!!.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(parser.getValueAsString(null))
                    }
                    instance!!.inStoreBeaconIds = collection
                } else {
                    instance!!.inStoreBeaconIds = null
                }
            }
        }
    }

    override fun serialize(instance: OrderPickupData?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        // A null list leaves the key out, and parse then leaves the property null. Null elements
        // are skipped, so ["a", null] is written as ["a"].
        if (instance!!.driveThruBeaconIds != null) {
            generator!!.writeFieldName("defaultDriveThruBeaconIds")
            generator.writeStartArray()
            val drivetruBeaconIds = instance.driveThruBeaconIds!!
            for (drivetruBeaconId in drivetruBeaconIds) {
                if (drivetruBeaconId != null) {
                    generator.writeString(drivetruBeaconId)
                }
            }
            generator.writeEndArray()
        }
        if (instance.inStoreBeaconIds != null) {
            generator!!.writeFieldName("defaultInStoreBeaconIds")
            generator.writeStartArray()
            val inStoreBeaconIds = instance.inStoreBeaconIds!!
            for (inStoreBeaconId in inStoreBeaconIds) {
                if (inStoreBeaconId != null) {
                    generator.writeString(inStoreBeaconId)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}
