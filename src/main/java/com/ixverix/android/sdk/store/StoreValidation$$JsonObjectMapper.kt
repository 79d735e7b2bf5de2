/*
 * Converts StoreValidation to and from JSON objects through LoganSquare's JsonMapper contract on
 * Jackson's streaming parser and generator. parse positions on the opening brace, then for each
 * key advances to its value and hands it to parseField, which sets the matching property and
 * ignores unknown keys. Two JSON keys differ from their property names: "orderMaximumAmount" fills
 * orderMaximum and "orderMinimumAmount" fills orderMinimum. serialize writes the string fields
 * only when non-null but writes all three numbers every time.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the class name "<model>$$JsonObjectMapper".
class `StoreValidation$$JsonObjectMapper` : JsonMapper<StoreValidation>() {

    override fun parse(jp: JsonParser): StoreValidation? {
        val instance = StoreValidation()
        // A fresh parser has no current token yet, so it is advanced once to reach the first
        // token.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A value that is not an object, such as a JSON null or an array, is skipped whole and
        // gives null rather than an empty instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // If an unrecognized key held an object or array, this skips its contents so the next
            // nextToken lands on a key; on scalar values it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: StoreValidation, fieldName: String, jp: JsonParser) {
        if ("fulfillmentType" == fieldName) {
            // The null default is returned for JSON null and for non-scalar values.
            instance.fulfillmentType = jp.getValueAsString(null)
        } else if ("menuType" == fieldName) {
            instance.menuType = jp.getValueAsString(null)
        } else if ("menuTypeId" == fieldName) {
            instance.menuTypeId = jp.getValueAsString(null)
        } else if ("orderMaximumAmount" == fieldName) {
            // Values that are not numbers and cannot be converted read as 0.0.
            instance.orderMaximum = jp.valueAsDouble
        } else if ("orderMaximumItemCount" == fieldName) {
            instance.orderMaximumItemCount = jp.valueAsDouble
        } else if ("orderMinimumAmount" == fieldName) {
            instance.orderMinimum = jp.valueAsDouble
        }
    }

    /**
     * Passing false lets a caller write these fields into an object it has already opened.
     */
    override fun serialize(`object`: StoreValidation, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        if (`object`.fulfillmentType != null) {
            jgen.writeStringField("fulfillmentType", `object`.fulfillmentType)
        }

        if (`object`.menuType != null) {
            jgen.writeStringField("menuType", `object`.menuType)
        }

        if (`object`.menuTypeId != null) {
            jgen.writeStringField("menuTypeId", `object`.menuTypeId)
        }

        // Numbers have no null state, so an object parsed without these keys is written back with
        // 0.0.
        jgen.writeNumberField("orderMaximumAmount", `object`.orderMaximum)

        jgen.writeNumberField("orderMaximumItemCount", `object`.orderMaximumItemCount)

        jgen.writeNumberField("orderMinimumAmount", `object`.orderMinimum)

        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
