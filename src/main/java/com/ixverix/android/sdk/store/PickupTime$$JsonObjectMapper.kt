/*
 * Reads and writes PickupTime through a LoganSquare JsonMapper, using the same parse loop as the
 * favorite-store mapper: it requires an object, then for each field steps to the value, dispatches
 * on the name and skips nested content. available is read as a Jackson boolean, while both dates
 * go through DateTimeTypeConverter for both reading and writing. Keys it does not recognize leave
 * the defaults in place, which are null dates and false.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.ixverix.android.sdk.store.Constants.IS_AVAILABLE
import com.ixverix.android.sdk.store.Constants.STORE_DELIVERY_TIME
import com.ixverix.android.sdk.store.Constants.STORE_PICKUP_TIME
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `PickupTime$$JsonObjectMapper` : JsonMapper<PickupTime>() {
    companion object {
        /**
         * One converter held in the companion object serves every mapper instance, for parse and
         * serialize alike.
         */
        val dateTimeTypeConverter = DateTimeTypeConverter()
    }

    override fun parse(parser: JsonParser): PickupTime? {
        val instance = PickupTime()

        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // Anything other than an object start gives null, not an empty PickupTime.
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

    override fun parseField(instance: PickupTime, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            IS_AVAILABLE -> instance.available = parser.valueAsBoolean
            STORE_DELIVERY_TIME -> instance.deliveryTime = dateTimeTypeConverter.parse(parser)
            STORE_PICKUP_TIME -> instance.pickupTime = dateTimeTypeConverter.parse(parser)
        }
    }

    override fun serialize(`object`: PickupTime, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // available is always written; neither date is checked for null here, and each is passed
        // to the converter with its field name.
        jsonGenerator.writeBooleanField(IS_AVAILABLE, `object`.available)
        dateTimeTypeConverter.serialize(`object`.deliveryTime, STORE_DELIVERY_TIME, true, jsonGenerator)
        dateTimeTypeConverter.serialize(`object`.pickupTime, STORE_PICKUP_TIME, true, jsonGenerator)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
