/*
 * Reads and writes FavoriteOrderData as JSON for LoganSquare. parse walks the fields of one object
 * and passes each value to parseField. parseField fills the background ids from "bgImages", the
 * icon ids from "iconIamges" and the names from "names", and ignores any other field. serialize
 * writes only those three fields, under the same keys, so its output parses back into the same ids
 * and names. Nested names go through the shared Names mapper.
 */
package com.ixverix.android.sdk.settings.favoriteorders

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FavoriteOrderData$$JsonObjectMapper` :
        JsonMapper<FavoriteOrderData>() {

    override fun parse(jp: JsonParser): FavoriteOrderData? {
        val instance = FavoriteOrderData()
        // A fresh parser has no current token yet, so it is advanced once before checking for an
        // object.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A value that is not an object, such as null or an array, is skipped whole and yields
        // null instead of an empty instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName

            // Moves from the field name to its value, so parseField starts on the value's first
            // token.
            jp.nextToken()

            parseField(instance, fieldName, jp)
            // Skips the rest of an object or array value that parseField did not read, so the loop
            // resumes at the next field name. This does nothing for scalars, or for id arrays
            // already read up to END_ARRAY.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteOrderData, fieldName: String?, jp: JsonParser) {
        if ("bgImages" == fieldName) {
            // A JSON null or any other non-array value sets backgroundIds to null.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val backgroundIdsCollection = ArrayList<Int>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    backgroundIdsCollection.add(jp.valueAsInt)
                }
                // The boxed list is copied into an IntArray of the same size, so [3, 7] becomes
                // [3, 7] and [] becomes a zero-length array, not null.
                val backgroundIdsArray = IntArray(backgroundIdsCollection.size)
                var idCollectionIndex = 0
                for (id in backgroundIdsCollection) {
                    backgroundIdsArray[idCollectionIndex] = id
                    idCollectionIndex++
                }
                instance.backgroundIds = backgroundIdsArray
            } else instance.backgroundIds = null
        } else if ("iconIamges" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val iconIdsCollection = ArrayList<Int>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    iconIdsCollection.add(jp.valueAsInt)
                }
                val iconIdsArray = IntArray(iconIdsCollection.size)
                var idCollectionIndex = 0
                for (id in iconIdsCollection) {
                    iconIdsArray[idCollectionIndex] = id
                    idCollectionIndex++
                }
                instance.iconIds = iconIdsArray
            } else instance.iconIds = null
        } else if ("names" == fieldName) {
            // The nested names value is handed to the shared Names mapper.
            instance.names = COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_NAMES__JSONOBJECTMAPPER.parse(jp)
        }
    }

    override fun serialize(`object`: FavoriteOrderData, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }

        val backgroundIdsArray = `object`.backgroundIds
        // A null array is left out entirely, so reparsing keeps it null. An empty array is written
        // as [].
        if (backgroundIdsArray != null) {
            jg.writeFieldName("bgImages")
            jg.writeStartArray()
            for (id in backgroundIdsArray) {
                jg.writeNumber(id)
            }
            jg.writeEndArray()
        }
        val iconIdsArray = `object`.iconIds
        if (iconIdsArray != null) {
            jg.writeFieldName("iconIamges")
            jg.writeStartArray()
            for (id in iconIdsArray) {
                jg.writeNumber(id)
            }
            jg.writeEndArray()
        }
        val names = `object`.names
        if (names != null) {
            jg.writeFieldName("names")
            // Passes true so names is written as a complete object of its own.
            COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_NAMES__JSONOBJECTMAPPER.serialize(names, jg, true)
        }

        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }

}

/**
 * The Names mapper is looked up once when the file loads and is shared by parse and serialize.
 */
private val COM_CARDFREE_ANDROID_SDK_SETTINGS_FAVORITEORDERS_NAMES__JSONOBJECTMAPPER: JsonMapper<Names?> = LoganSquare.mapperFor<Names>(Names::class.java)
