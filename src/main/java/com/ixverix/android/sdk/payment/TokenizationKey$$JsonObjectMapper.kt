/*
 * Reads and writes TokenizationKey as JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse walks one object token by token and hands each field's value to parseField, and
 * serialize writes the fields back under the same names.
 */
package com.ixverix.android.sdk.payment

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare looks this mapper up by its class name.
class `TokenizationKey$$JsonObjectMapper` : JsonMapper<TokenizationKey>() {
    /**
     * Returns null for anything that is not a JSON object, skipping its contents so a surrounding
     * list stays aligned. For each field it moves onto the value, lets parseField read it, then
     * skipChildren steps over any nested object or array so unknown structured fields do not
     * derail the loop.
     */
    override fun parse(parser: JsonParser): TokenizationKey? {
        val instance = TokenizationKey()
        if (parser.currentToken == null) {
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
            parser.skipChildren()
        }
        return instance
    }

    /**
     * A JSON null for key or type leaves the default empty string, while a null storeId is stored
     * as null; unknown names are ignored.
     */
    override fun parseField(tokenizationKey: TokenizationKey, fieldName: String?, parser: JsonParser) {
        if ("key" == fieldName) {
            parser.getValueAsString(null)?.let { tokenizationKey.key = it }
        } else if ("storeId" == fieldName) {
            tokenizationKey.storeId = parser.getValueAsString(null)
        } else if ("type" == fieldName) {
            parser.getValueAsString(null)?.let { tokenizationKey.type = it }
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, for an object the caller opened.
     * key and type are non-null properties, so they are always written; storeId is written only
     * when set.
     */
    @Throws(IOException::class)
    override fun serialize(tokenizationKey: TokenizationKey, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (tokenizationKey.key != null) {
            generator.writeStringField("key", tokenizationKey.key)
        }
        if (tokenizationKey.storeId != null) {
            generator.writeStringField("storeId", tokenizationKey.storeId)
        }
        if (tokenizationKey.type != null) {
            generator.writeStringField("type", tokenizationKey.type)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
