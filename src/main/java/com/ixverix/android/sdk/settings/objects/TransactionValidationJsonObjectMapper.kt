/*
 * Reads and writes TransactionValidation as JSON by streaming Jackson tokens. parse positions the
 * parser, creates the object on START_OBJECT and hands each value to parseField, which sets the
 * matching property. serialize writes the same keys back. The JSON key isRequired maps to the
 * required property, and the other keys match the property names.
 */
package com.ixverix.android.sdk.settings.objects

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare locates mappers by the "$$JsonObjectMapper" class name suffix.
class `TransactionValidation$$JsonObjectMapper` : JsonMapper<TransactionValidation>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TransactionValidation? {
        var transactionValidation: TransactionValidation? = null
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // sitting on the value is left where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken == JsonToken.START_OBJECT) {
            transactionValidation = TransactionValidation()
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName
                // Moves from the FIELD_NAME token onto its value, which is where parseField
                // expects the parser to sit.
                jsonParser.nextToken()
                parseField(transactionValidation!!, fieldName, jsonParser)
                // Skips any object or array value that parseField left unread, such as an unknown
                // key holding {"a":1}, so the next nextToken lands on a field name or END_OBJECT.
                jsonParser.skipChildren()
            }
        } else {
            // Any non-object value, including JSON null, is skipped whole and parse returns null.
            jsonParser.skipChildren()
        }
        return transactionValidation
    }

    @Throws(IOException::class)
    override fun parseField(instance: TransactionValidation, fieldName: String?, jsonParser: JsonParser) {
        if ("display" == fieldName) {
            instance.display = jsonParser.valueAsBoolean
        } else if ("fulfillmentTypes" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val fulfillmentTypes = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // A JSON null element comes back as null from getValueAsString(null) and is
                    // added as it is.
                    fulfillmentTypes.add(jsonParser.getValueAsString(null))
                }
                instance.fulfillmentTypes = fulfillmentTypes
            } else {
                // A non-array value such as null clears the list.
                instance.fulfillmentTypes = null
            }
        } else if ("keyboard" == fieldName) {
            instance.keyboard = jsonParser.getValueAsString(null)
        } else if ("property" == fieldName) {
            instance.property = jsonParser.getValueAsString(null)
        } else if ("isRequired" == fieldName) {
            instance.required = jsonParser.valueAsBoolean
        } else if ("transactionStep" == fieldName) {
            instance.transactionStep = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(transactionValidation: TransactionValidation, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // display and isRequired are always written. Null strings and a null list are left out, so
        // they parse back as null.
        jsonGenerator.writeBooleanField("display", transactionValidation.display)
        if (transactionValidation.fulfillmentTypes != null) {
            jsonGenerator.writeFieldName("fulfillmentTypes")
            jsonGenerator.writeStartArray()
            for (fulfillmentType in transactionValidation.fulfillmentTypes!!) {
                // Null elements are dropped, so ["a", null] is written as ["a"].
                if (fulfillmentType != null) {
                    jsonGenerator.writeString(fulfillmentType)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (transactionValidation.keyboard != null) {
            jsonGenerator.writeStringField("keyboard", transactionValidation.keyboard)
        }
        if (transactionValidation.property != null) {
            jsonGenerator.writeStringField("property", transactionValidation.property)
        }
        jsonGenerator.writeBooleanField("isRequired", transactionValidation.required)
        if (transactionValidation.transactionStep != null) {
            jsonGenerator.writeStringField("transactionStep", transactionValidation.transactionStep)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
