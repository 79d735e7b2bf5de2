/*
 * Converts StorePickupTimeData to and from JSON with Jackson streaming calls. parse checks for an
 * object and feeds each field to parseField, and serialize writes the same keys. The two dates
 * pass through a shared DateTimeTypeConverter in both directions, and pickupTimes elements go
 * through the PickupTime mapper.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `StorePickupTimeData$$JsonObjectMapper` : JsonMapper<StorePickupTimeData>() {
    companion object {
        protected val dateTimeTypeConverter = DateTimeTypeConverter()
        /**
         * Both helpers are created once and reused by every call.
         */
        private val pickupTimeMapper = LoganSquare.mapperFor<PickupTime>(PickupTime::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): StorePickupTimeData? {
        val instance = StorePickupTimeData()
        // A fresh parser is advanced to its first token; a parser already on a nested object stays
        // put.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input, JSON null included, is skipped and yields null.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // Skips an unread object or array value, such as one under an unknown key; after a
            // scalar or a fully read array it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(`object`: StorePickupTimeData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // The true flag asks the converter to write the field name along with the value.
        dateTimeTypeConverter.serialize(`object`.earliestDeliveryTime, "earliestDeliveryTime", true, jsonGenerator)
        dateTimeTypeConverter.serialize(`object`.earliestPickupTime, "earliestPickupTime", true, jsonGenerator)

        val list = `object`.pickupTimes
        if (list != null) {
            jsonGenerator.writeFieldName("pickupTimes")
            jsonGenerator.writeStartArray()

            for (pickupTime in list) {
                if (pickupTime != null) {
                    pickupTimeMapper.serialize(pickupTime, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(`object`: StorePickupTimeData, fieldName: String, jsonParser: JsonParser) {
        if ("earliestDeliveryTime".equals(fieldName)) {
            `object`.earliestDeliveryTime = dateTimeTypeConverter.parse(jsonParser)
        } else if ("earliestPickupTime".equals(fieldName)) {
            `object`.earliestPickupTime = dateTimeTypeConverter.parse(jsonParser)
        } else if ("pickupTimes".equals(fieldName)) {
            // An array becomes a new list with one PickupTime per element; any other value, JSON
            // null included, sets pickupTimes to null.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<PickupTime>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val pickupTime = pickupTimeMapper.parse(jsonParser)
                    arrayList.add(pickupTime)
                }
                `object`.pickupTimes = arrayList
            } else {
                `object`.pickupTimes = null
            }
        }
    }
}
