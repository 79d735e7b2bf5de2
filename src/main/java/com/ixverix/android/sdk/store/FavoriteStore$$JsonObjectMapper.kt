/*
 * Reads and writes FavoriteStore through a LoganSquare JsonMapper, with a Jackson streaming parser
 * and generator. parse checks that the current token opens an object. For each field it steps from
 * the name to the value, passes the value to parseField and skips any nested content, so unknown
 * keys are passed over. serialize writes the same five keys back, leaving out null strings.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.ixverix.android.sdk.store.Constants.FAVORITE_STORE_BIZ_ID
import com.ixverix.android.sdk.store.Constants.FAVORITE_STORE_DESCRIPTION
import com.ixverix.android.sdk.store.Constants.FAVORITE_STORE_DISPLAY_NAME
import com.ixverix.android.sdk.store.Constants.FAVORITE_STORE_ID
import com.ixverix.android.sdk.store.Constants.IS_FAVORITE
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `FavoriteStore$$JsonObjectMapper` : JsonMapper<FavoriteStore>() {
    override fun parse(parser: JsonParser): FavoriteStore? {
        val instance = FavoriteStore()

        // A fresh parser has no current token yet, so parse advances once; a parser already on the
        // object start is left where it is.
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // On a JSON null or an array, skipChildren consumes the value so the caller's parser stays
        // in step, and the result is null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName

            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the nested object or array of an unknown or non-scalar field, so the next
            // nextToken lands on the next field name.
            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: FavoriteStore, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            FAVORITE_STORE_BIZ_ID -> instance.businessLocationId = parser.getValueAsString(null)
            FAVORITE_STORE_DESCRIPTION -> instance.description = parser.getValueAsString(null)
            FAVORITE_STORE_DISPLAY_NAME -> instance.displayName = parser.getValueAsString(null)
            IS_FAVORITE -> instance.favorite = parser.valueAsBoolean
            // storeId cannot be null, so a null or non-scalar value keeps the current storeId,
            // which is "" on a new instance.
            FAVORITE_STORE_ID -> instance.storeId = parser.getValueAsString(null) ?: instance.storeId
        }
    }

    override fun serialize(`object`: FavoriteStore, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.businessLocationId != null) {
            jsonGenerator.writeStringField(FAVORITE_STORE_BIZ_ID, `object`.businessLocationId)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField(FAVORITE_STORE_DESCRIPTION, `object`.description)
        }
        if (`object`.displayName != null) {
            jsonGenerator.writeStringField(FAVORITE_STORE_DISPLAY_NAME, `object`.displayName)
        }
        // isFavorite is always written, even when false.
        jsonGenerator.writeBooleanField(IS_FAVORITE, `object`.favorite)
        if (`object`.storeId != null) {
            jsonGenerator.writeStringField(FAVORITE_STORE_ID, `object`.storeId)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
