/*
 * Reads and writes OrderAttributes as a JSON object through Jackson's streaming parser and
 * generator. parse walks the object field by field and hands each value to parseField, which sets
 * the matching flag. serialize writes all six flags back under the same names.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare finds this mapper by its class name, so the name must stay as it is.
 */
class `OrderAttributes$$JsonObjectMapper` : JsonMapper<OrderAttributes>() {

    override fun parse(jsonParser: JsonParser): OrderAttributes? {
        val instance = OrderAttributes()
        // A fresh parser has no current token yet, so it is advanced once; a parser that an
        // enclosing mapper has already positioned is left where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as null or an array, yields null; skipChildren
        // moves past an array so the caller's parser stays in step.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // For example, {"allowsPromoCodes":true,"extra":{"a":1}} sets allowsPromoCodes, leaves the
        // other five flags false, and skips the nested extra object whole.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Jumps over a nested object or array that parseField did not read, so the next token
            // is the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Names match exactly and case-sensitively, and an unknown name changes nothing. Jackson's
     * valueAsBoolean turns true, a non-zero integer or the string "true" into true, and anything
     * else into false. instance must not be null when a name matches.
     */
    override fun parseField(instance: OrderAttributes?, fieldName: String?, jsonParser: JsonParser) {
        if ("allowsAccountOffers" == fieldName) {
            instance!!.allowsAccountOffers = jsonParser.valueAsBoolean
            return
        }
        if ("allowsPromoCodes" == fieldName) {
            instance!!.allowsPromoCodes = jsonParser.valueAsBoolean
            return
        }
        if ("canAddAccountOffer" == fieldName) {
            instance!!.canAddAccountOffer = jsonParser.valueAsBoolean
            return
        }
        if ("canAddPromoCode" == fieldName) {
            instance!!.canAddPromoCode = jsonParser.valueAsBoolean
            return
        }
        if ("canAssignAccount" == fieldName) {
            instance!!.canAssignAccount = jsonParser.valueAsBoolean
            return
        }
        if ("canRemoveOffers" == fieldName) {
            instance!!.canRemoveOffers = jsonParser.valueAsBoolean
        }
    }

    /**
     * With writeStartAndEnd false, the six fields are written into an object an enclosing
     * serializer has already opened. instance must not be null.
     */
    override fun serialize(instance: OrderAttributes?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeBooleanField("allowsAccountOffers", instance!!.allowsAccountOffers)
        jsonGenerator.writeBooleanField("allowsPromoCodes", instance!!.allowsPromoCodes)
        jsonGenerator.writeBooleanField("canAddAccountOffer", instance!!.canAddAccountOffer)
        jsonGenerator.writeBooleanField("canAddPromoCode", instance!!.canAddPromoCode)
        jsonGenerator.writeBooleanField("canAssignAccount", instance!!.canAssignAccount)
        jsonGenerator.writeBooleanField("canRemoveOffers", instance!!.canRemoveOffers)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
