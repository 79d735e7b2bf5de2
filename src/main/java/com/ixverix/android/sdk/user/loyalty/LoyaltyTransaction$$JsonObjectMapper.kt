/*
 * Converts LoyaltyTransaction objects to and from JSON using streaming Jackson tokens, for use
 * through LoganSquare. parse walks the object's keys and hands each value to parseField, which
 * matches the key and stores the value. serialize writes the same keys back in a fixed order.
 * Dates go through a DateTimeTypeConverter, and nested currency and threshold values go to mappers
 * held in the companion object. Two JSON keys differ from the property names they fill:
 * balanceAsOfDate sets asOfDate, and ledgerPublicId sets id.
 */
package com.ixverix.android.sdk.user.loyalty

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException
import java.util.ArrayList

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `LoyaltyTransaction$$JsonObjectMapper` : JsonMapper<LoyaltyTransaction>() {

    /**
     * If the parser has not started yet, it is advanced once. Any value other than an object is
     * skipped and yields null. For each key, the parser moves onto the value and parseField reads
     * it. skipChildren then skips any nested object or array that parseField left unread, for
     * example an unknown key holding an object, so the loop lands on the next key name.
     */
    @Throws(IOException::class)
    public override fun parse(jsonParser: JsonParser): LoyaltyTransaction? {
        val instance = LoyaltyTransaction()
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
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys that match no branch leave the instance unchanged, so unknown fields are ignored.
     */
    @Throws(IOException::class)
    override fun parseField(instance: LoyaltyTransaction, fieldName: String?, jsonParser: JsonParser) {
        if ("balanceAsOfDate".equals(fieldName)) {
            instance.asOfDate = dateTimeTypeConverter.parse(jsonParser)
        } else if ("conversionThresholds".equals(fieldName)) {
            // A JSON null or any non-array value sets the list to null, while an empty array gives
            // an empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val newList = ArrayList<ConversionThreshold>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The loop expects the threshold mapper to leave the parser on each element's
                    // last token, so the next nextToken reaches the following element or
                    // END_ARRAY.
                    newList.add(conversionThresholdMapper.parse(jsonParser))
                }
                instance.conversionThresholds = newList
            } else {
                instance.conversionThresholds = null
            }
        } else if ("currency".equals(fieldName)) {
            instance.currency = currencyMapper.parse(jsonParser)
        } else if ("currentBalance".equals(fieldName)) {
            // Jackson's valueAsDouble returns 0.0 for a value it cannot convert, such as a JSON
            // null.
            instance.currentBalance = jsonParser.valueAsDouble
        } else if ("ledgerPublicId".equals(fieldName)) {
            // A non-numeric value yields 0 here.
            instance.id = jsonParser.valueAsInt
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can embed them in an
     * object it has opened itself.
     */
    @Throws(IOException::class)
    override fun serialize(transaction: LoyaltyTransaction, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        dateTimeTypeConverter.serialize(transaction.asOfDate, "balanceAsOfDate", true, gen)
        val lconversionThresholds = transaction.conversionThresholds
        // A null list omits the key entirely, while an empty list writes an empty array.
        if (lconversionThresholds != null) {
            gen.writeFieldName("conversionThresholds")
            gen.writeStartArray()
            for (conversionThreshold in lconversionThresholds) {
                // Null elements are dropped, so a list of three with one null serializes as two
                // entries.
                if (conversionThreshold != null) {
                    conversionThresholdMapper.serialize(conversionThreshold, gen, true)
                }
            }
            gen.writeEndArray()
        }

        if (transaction.currency != null) {
            gen.writeFieldName("currency")
            currencyMapper.serialize(transaction.currency, gen, true)
        }
        // Both numbers are always written, so unset defaults appear as 0.0 and 0.
        gen.writeNumberField("currentBalance", transaction.currentBalance)
        gen.writeNumberField("ledgerPublicId", transaction.id)
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }

    /**
     * These mappers are looked up once and shared by every instance of this mapper.
     */
    companion object {

        private val currencyMapper = LoganSquare.mapperFor(Currency::class.java)
        private val conversionThresholdMapper = LoganSquare.mapperFor(ConversionThreshold::class.java)
        private val dateTimeTypeConverter = DateTimeTypeConverter()
    }

}
