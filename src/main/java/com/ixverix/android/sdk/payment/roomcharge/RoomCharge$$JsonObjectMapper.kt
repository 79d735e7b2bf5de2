/*
 * Converts RoomCharge to and from JSON with a streaming parser, for LoganSquare to call. parse
 * moves the parser onto an object and then handles one field per loop turn: it reads the name,
 * steps to the value and hands both to parseField, which sets the matching property or ignores the
 * name. The two list fields are read element by element through the error and item mappers.
 * serialize writes every non-null field back in a fixed order and nests list elements through
 * those same mappers.
 */
package com.ixverix.android.sdk.payment.roomcharge

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name
class `RoomCharge$$JsonObjectMapper` : JsonMapper<RoomCharge>() {
    /**
     * The element mappers are looked up once, when the companion is initialised, and every parse
     * and serialize call shares them.
     */
    companion object {
        private val pmsInquireErrorMapper = LoganSquare.mapperFor(PmsInquireError::class.java)
        private val pmsInquireResponseItemMapper = LoganSquare.mapperFor(PmsInquireResponseItem::class.java)
    }

    override fun parse(parser: JsonParser): RoomCharge? {
        val instance = RoomCharge()
        // A fresh parser has no current token yet, so it is advanced once onto the first token.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // For a value that is not an object, such as null or an array, skipChildren moves past any
        // array contents so the caller's stream stays aligned, and null is returned.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the value of a field that parseField did not consume. E.g.
            // {"extra":{"a":1},"failureReason":"x"}: the object under extra is skipped to its
            // closing brace, so the next nextToken lands on failureReason. For scalars, and for
            // arrays already read to their end, it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RoomCharge, fieldName: String?, jsonParser: JsonParser) {
        if ("errors".equals(fieldName)) {
            // A JSON null or any non-array value sets the list to null, whereas an absent key
            // keeps the empty list RoomCharge starts with.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection: MutableList<PmsInquireError> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val mappedObject = pmsInquireErrorMapper.parse(jsonParser)
                    collection.add(mappedObject)
                }
                instance.errors = collection
            } else {
                instance.errors = null
            }
        } else if ("failureReason".equals(fieldName)) {
            // getValueAsString(null) returns the text of a string, the textual form of a number or
            // boolean, and null for JSON null, objects and arrays.
            instance.failureReason = jsonParser.getValueAsString(null)
        } else if ("paymentGatewayType".equals(fieldName)) {
            instance.paymentGatewayType = jsonParser.getValueAsString(null)
        } else if ("pmsInquireResponseItems".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection: MutableList<PmsInquireResponseItem> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val mappedObject = pmsInquireResponseItemMapper.parse(jsonParser)
                    collection.add(mappedObject)
                }
                instance.pmsInquireResponseItems = collection
            } else {
                instance.pmsInquireResponseItems = null
            }
        } else if ("responseMessage".equals(fieldName)) {
            instance.responseMessage = jsonParser.getValueAsString(null)
        } else if ("responseSource".equals(fieldName)) {
            instance.responseSource = jsonParser.getValueAsString(null)
        } else if ("transactionStatus".equals(fieldName)) {
            instance.transactionStatus = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: RoomCharge,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The list is copied to a local so the null check holds, because a mutable property cannot
        // be smart-cast.
        val list = `object`.errors
        if (list != null) {
            jsonGenerator.writeFieldName("errors")
            jsonGenerator.writeStartArray()
            for (element in list) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (element != null) {
                    pmsInquireErrorMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Null strings are left out rather than written as null. A null list is left out too, so a
        // later parse returns it as an empty list rather than null.
        if (`object`.failureReason != null) {
            jsonGenerator.writeStringField("failureReason", `object`.failureReason)
        }
        if (`object`.paymentGatewayType != null) {
            jsonGenerator.writeStringField("paymentGatewayType", `object`.paymentGatewayType)
        }
        val list1 = `object`.pmsInquireResponseItems
        if (list1 != null) {
            jsonGenerator.writeFieldName("pmsInquireResponseItems")
            jsonGenerator.writeStartArray()
            for (element in list1) {
                if (element != null) {
                    pmsInquireResponseItemMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.responseMessage != null) {
            jsonGenerator.writeStringField("responseMessage", `object`.responseMessage)
        }
        if (`object`.responseSource != null) {
            jsonGenerator.writeStringField("responseSource", `object`.responseSource)
        }
        if (`object`.transactionStatus != null) {
            jsonGenerator.writeStringField("transactionStatus", `object`.transactionStatus)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
