/*
 * Converts UpsellItem objects to and from JSON token by token. parse checks for an object start,
 * then loops over keys and lets parseField set each known property, skipping anything else.
 * serialize writes each non-null property under the same key, so output can be fed back through
 * parse.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * Class used to map our object to the network json representation.
 */
class `UpsellItem$$JsonObjectMapper` : JsonMapper<UpsellItem>() {
       @Throws(IOException::class)
    override fun parse(parser: JsonParser): UpsellItem? {
        val instance = UpsellItem()
        // A fresh parser has no current token yet, so it is advanced once onto the first token
        // before the object check.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips an object or array value left by a key parseField does not know, keeping the
            // loop aligned on the next key.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: UpsellItem, fieldName: String?, parser: JsonParser) {
        // The integer fields test for JSON null first because getValueAsInt would turn it into 0;
        // so {"sortOrder":null} stores null, while a missing key keeps UpsellItem's default of 0.
        when (fieldName) {
            "menuCategoryId" ->  instance.menuCategoryId = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "menuCategorySortOrder" -> instance.menuCategorySortOrder = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "menuItemId" -> instance.menuItemId = parser.getValueAsString(null)
            "sortOrder" -> instance.sortOrder = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: UpsellItem, generator: JsonGenerator,
            writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null fields are omitted rather than written as JSON null, so a null sortOrder written
        // here and parsed back comes out as 0, not null.
        if (`object`.menuCategoryId != null) {
            generator.writeNumberField("menuCategoryId", `object`.menuCategoryId!!)
        }
        if (`object`.menuCategorySortOrder != null) {
            generator.writeNumberField("menuCategorySortOrder", `object`.menuCategorySortOrder!!)
        }
        if (`object`.menuItemId != null) {
            generator.writeStringField("menuItemId", `object`.menuItemId)
        }
        if (`object`.sortOrder != null) {
            generator.writeNumberField("sortOrder", `object`.sortOrder!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
