/*
 * Maps CardValue to and from JSON with LoganSquare by handling only its own date field and passing
 * every other field to the mapper for Amount. parseField reads asOfDate into asOf and forwards all
 * other names, so Amount's fields follow Amount's own rules. serialize writes asOfDate first, then
 * has the parent mapper add its fields to the same open object.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix
class `CardValue$$JsonObjectMapper` : JsonMapper<CardValue>() {

    override fun parse(jsonParser: JsonParser): CardValue? {
        val instance = CardValue()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(cardValue: CardValue?, fieldName: String, jsonParser: JsonParser) {
        if ("asOfDate" == fieldName) {
            cardValue!!.asOf = COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(jsonParser)
        } else {
            parentObjectMapper.parseField(cardValue, fieldName, jsonParser)
        }
    }

    override fun serialize(cardValue: CardValue, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The JSON key is asOfDate while the property is asOf. The parent is called with false so
        // that Amount's fields land inside this object rather than in a nested one.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(cardValue.asOf, "asOfDate", true, jsonGenerator)
        parentObjectMapper.serialize(cardValue, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val parentObjectMapper = LoganSquare.mapperFor<Amount>(Amount::class.java)

        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER = DateTimeTypeConverter()
    }
}
