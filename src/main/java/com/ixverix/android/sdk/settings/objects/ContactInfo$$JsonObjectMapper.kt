/*
 * Converts ContactInfo to and from JSON through Jackson's streaming parser and generator. parse
 * walks the object's fields and hands each one to parseField, which fills the data list by passing
 * each array element to the ContactInfoData mapper and reads paging as text. serialize writes
 * those two fields back, passing each list entry to the same mapper. Unknown keys are skipped, and
 * null properties are left out of the output.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// Name is looked up by LoganSquare at runtime
class `ContactInfo$$JsonObjectMapper` : JsonMapper<ContactInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ContactInfo? {
        val instance = ContactInfo()
        // A fresh parser has no current token yet, while a caller inside a larger document has
        // already placed it on this object.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField ignored a key whose value is an object or array, this skips that value
            // so the next loop step lands on a field name. After the data array it does nothing,
            // since the token is already END_ARRAY.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ContactInfo,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<ContactInfoData>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val mappedObject = COM_CARDFREE_ANDROID_SDK_SETTINGS_OBJECTS_CONTACTINFODATA__JSONOBJECTMAPPER.parse(
                        jsonParser
                    )
                    collection.add(mappedObject)
                }
                instance.data = collection
            } else {
                instance.data = null
            }
        } else if ("paging" == fieldName) {
            instance.paging = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ContactInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list = `object`.data
        if (list != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (contactInfoData in list) {
                // Null entries are dropped, so a list of three with one null writes a two-element
                // array.
                if (contactInfoData != null) {
                    COM_CARDFREE_ANDROID_SDK_SETTINGS_OBJECTS_CONTACTINFODATA__JSONOBJECTMAPPER.serialize(
                        contactInfoData,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.paging != null) {
            jsonGenerator.writeStringField("paging", `object`.paging)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_CARDFREE_ANDROID_SDK_SETTINGS_OBJECTS_CONTACTINFODATA__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(
                ContactInfoData::class.java
            )
    }
}
